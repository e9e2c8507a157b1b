/*
 * Binds the second reset-modem step screen, with an image, a title, back and next buttons, a
 * loading block and a Lottie animation, to typed fields. inflate inflates the layout and passes
 * its root to bind. bind looks up seven children in a fixed order and gives them to the
 * constructor, or throws naming the first ID absent. getRoot returns the bound root, not the inner
 * content view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.quaroro.netapp.R;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentResetModemStepTwoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout inside the root, separate from rootView. It is found by the content_view
   * ID, while the root is taken by cast.
   */
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final Button resetModemStepTwoBack;

  @NonNull
  public final ImageView resetModemStepTwoImage;

  @NonNull
  public final LinearLayout resetModemStepTwoLoading;

  @NonNull
  public final Button resetModemStepTwoNext;

  @NonNull
  public final TextView resetModemStepTwoTitle;

  @NonNull
  public final LottieAnimationView showLoadingDot;

  public FragmentResetModemStepTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentView, @NonNull Button resetModemStepTwoBack,
      @NonNull ImageView resetModemStepTwoImage, @NonNull LinearLayout resetModemStepTwoLoading,
      @NonNull Button resetModemStepTwoNext, @NonNull TextView resetModemStepTwoTitle,
      @NonNull LottieAnimationView showLoadingDot) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.resetModemStepTwoBack = resetModemStepTwoBack;
    this.resetModemStepTwoImage = resetModemStepTwoImage;
    this.resetModemStepTwoLoading = resetModemStepTwoLoading;
    this.resetModemStepTwoNext = resetModemStepTwoNext;
    this.resetModemStepTwoTitle = resetModemStepTwoTitle;
    this.showLoadingDot = showLoadingDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetModemStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root. Attaching is a
    // separate addView call that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reset_modem_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetModemStepTwoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Because id is assigned before each search, after a break it names the view that was missing.
    // If the image and title were both absent, reset_modem_step_two_image would be reported since
    // it is checked first.
    missingId: {
      id = R.id.content_view;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.reset_modem_step_two_back;
      Button resetModemStepTwoBack = ViewBindings.findChildViewById(rootView, id);
      if (resetModemStepTwoBack == null) {
        break missingId;
      }

      id = R.id.reset_modem_step_two_image;
      ImageView resetModemStepTwoImage = ViewBindings.findChildViewById(rootView, id);
      if (resetModemStepTwoImage == null) {
        break missingId;
      }

      id = R.id.reset_modem_step_two_loading;
      LinearLayout resetModemStepTwoLoading = ViewBindings.findChildViewById(rootView, id);
      if (resetModemStepTwoLoading == null) {
        break missingId;
      }

      id = R.id.reset_modem_step_two_next;
      Button resetModemStepTwoNext = ViewBindings.findChildViewById(rootView, id);
      if (resetModemStepTwoNext == null) {
        break missingId;
      }

      id = R.id.reset_modem_step_two_title;
      TextView resetModemStepTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (resetModemStepTwoTitle == null) {
        break missingId;
      }

      // This ID is also used by another screen's binding. Each bind searches only under its own
      // root, so the two bindings never find each other's views.
      id = R.id.show_loading_dot;
      LottieAnimationView showLoadingDot = ViewBindings.findChildViewById(rootView, id);
      if (showLoadingDot == null) {
        break missingId;
      }

      // Built only after all seven children are found. The cast requires a ConstraintLayout root.
      return new FragmentResetModemStepTwoBinding((ConstraintLayout) rootView, contentView,
          resetModemStepTwoBack, resetModemStepTwoImage, resetModemStepTwoLoading,
          resetModemStepTwoNext, resetModemStepTwoTitle, showLoadingDot);
    }
    // Looks up the resource name of the recorded ID so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
