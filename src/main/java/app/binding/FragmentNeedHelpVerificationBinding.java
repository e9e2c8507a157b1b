/*
 * Binds the six child views of the fragment_need_help_verification layout to final fields: a
 * button, a loading container with an animation view, a list, and two constraint layouts. inflate
 * creates the tree and sends its root to bind. bind looks each id up in a fixed order and
 * constructs the instance only when all six are found. The first missing id is thrown as a
 * NullPointerException that carries its resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quaroro.netapp.R;
import br.com.quaroro.netapp.presentation.view.components.CustomButton;

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentNeedHelpVerificationBinding implements ViewBinding {
  /**
   * Root view, cast to ConstraintLayout in bind after the lookups.
   * needHelpVerificationConstraintLayout is a separate child found by its own id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomButton fetchReasonErrorButton;

  @NonNull
  public final ConstraintLayout needHelpVerificationConstraintLayout;

  @NonNull
  public final LinearLayout needHelpVerificationLoading;

  @NonNull
  public final LottieAnimationView needHelpVerificationLoadingDot;

  @NonNull
  public final RecyclerView needHelpVerificationRecycler;

  @NonNull
  public final ConstraintLayout needHelpVerificationRecyclerErrorLayout;

  /**
   * Stores the seven references without checks; bind supplies a non-null value for each.
   */
  public FragmentNeedHelpVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton fetchReasonErrorButton,
      @NonNull ConstraintLayout needHelpVerificationConstraintLayout,
      @NonNull LinearLayout needHelpVerificationLoading,
      @NonNull LottieAnimationView needHelpVerificationLoadingDot,
      @NonNull RecyclerView needHelpVerificationRecycler,
      @NonNull ConstraintLayout needHelpVerificationRecyclerErrorLayout) {
    this.rootView = rootView;
    this.fetchReasonErrorButton = fetchReasonErrorButton;
    this.needHelpVerificationConstraintLayout = needHelpVerificationConstraintLayout;
    this.needHelpVerificationLoading = needHelpVerificationLoading;
    this.needHelpVerificationLoadingDot = needHelpVerificationLoadingDot;
    this.needHelpVerificationRecycler = needHelpVerificationRecycler;
    this.needHelpVerificationRecyclerErrorLayout = needHelpVerificationRecyclerErrorLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload in this class, so the caller must give a parent and say whether to
   * attach.
   */
  @NonNull
  public static FragmentNeedHelpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the returned view stays the layout root that bind expects, and parent is used
    // only for layout parameters. Attaching, if asked, is done by addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_need_help_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNeedHelpVerificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A null lookup breaks from here to the throw below, and the last value given to id is the one
    // reported.
    missingId: {
      id = R.id.fetch_reason_error_button;
      CustomButton fetchReasonErrorButton = ViewBindings.findChildViewById(rootView, id);
      if (fetchReasonErrorButton == null) {
        break missingId;
      }

      id = R.id.need_help_verification_constraintLayout;
      ConstraintLayout needHelpVerificationConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (needHelpVerificationConstraintLayout == null) {
        break missingId;
      }

      id = R.id.need_help_verification_loading;
      LinearLayout needHelpVerificationLoading = ViewBindings.findChildViewById(rootView, id);
      if (needHelpVerificationLoading == null) {
        break missingId;
      }

      id = R.id.need_help_verification_loading_dot;
      LottieAnimationView needHelpVerificationLoadingDot = ViewBindings.findChildViewById(rootView, id);
      if (needHelpVerificationLoadingDot == null) {
        break missingId;
      }

      id = R.id.need_help_verification_recycler;
      RecyclerView needHelpVerificationRecycler = ViewBindings.findChildViewById(rootView, id);
      if (needHelpVerificationRecycler == null) {
        break missingId;
      }

      id = R.id.need_help_verification_recycler_error_layout;
      ConstraintLayout needHelpVerificationRecyclerErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (needHelpVerificationRecyclerErrorLayout == null) {
        break missingId;
      }

      // A ClassCastException arises here if the root is not a ConstraintLayout, and only after all
      // six lookups have passed.
      return new FragmentNeedHelpVerificationBinding((ConstraintLayout) rootView,
          fetchReasonErrorButton, needHelpVerificationConstraintLayout,
          needHelpVerificationLoading, needHelpVerificationLoadingDot,
          needHelpVerificationRecycler, needHelpVerificationRecyclerErrorLayout);
    }
    // Example: if need_help_verification_loading_dot is absent, the first three lookups pass, id
    // stays at that fourth id, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
