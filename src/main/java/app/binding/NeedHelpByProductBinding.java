/*
 * Binds the views of the fragment_need_help_by_product layout to typed fields: back and error
 * buttons, a loading container with an animation view, a list, and an error layout. The single
 * inflate method takes an explicit parent and attach flag, then hands the root to bind. bind
 * resolves all six ids in order and throws, naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quaroro.netapp.R;
import br.com.quaroro.netapp.presentation.view.components.CustomButton;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NeedHelpByProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomButton backButton;

  @NonNull
  public final CustomButton errorButton;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final LottieAnimationView loadingDot;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ConstraintLayout recyclerErrorLayout;

  /**
   * errorButton comes before backButton here, the reverse of the field order. Both are
   * CustomButton, so swapping them still compiles but wires each field to the other button.
   */
  public NeedHelpByProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton errorButton, @NonNull CustomButton backButton,
      @NonNull LinearLayout loading, @NonNull RecyclerView recycler,
      @NonNull ConstraintLayout recyclerErrorLayout,
      @NonNull LottieAnimationView loadingDot) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.errorButton = errorButton;
    this.loading = loading;
    this.recycler = recycler;
    this.recyclerErrorLayout = recyclerErrorLayout;
    this.loadingDot = loadingDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeedHelpByProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater. The view is added to it below, and
    // only when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_need_help_by_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeedHelpByProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks to the throw below with id still set to the missing view's id.
    missingId: {
      // The error button is looked up by fetch_reason_error_button, not a need_help_by_product_
      // id, so that id must exist in this layout.
      id = R.id.fetch_reason_error_button;
      CustomButton errorButton = ViewBindings.findChildViewById(rootView, id);
      if (errorButton == null) {
        break missingId;
      }

      id = R.id.need_help_by_product_back;
      CustomButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.need_help_by_product_loading;
      LinearLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.need_help_by_product_recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.need_help_by_product_recycler_error_layout;
      ConstraintLayout recyclerErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerErrorLayout == null) {
        break missingId;
      }

      id = R.id.show_loading_dot;
      LottieAnimationView loadingDot = ViewBindings.findChildViewById(rootView, id);
      if (loadingDot == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Otherwise ClassCastException is thrown after
      // all six lookups succeed.
      return new NeedHelpByProductBinding((ConstraintLayout) rootView, errorButton, backButton,
          loading, recycler, recyclerErrorLayout, loadingDot);
    }
    // Example: if show_loading_dot is absent, the five earlier views were found and the message
    // names id/show_loading_dot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
