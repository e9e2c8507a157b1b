/*
 * Binds six views of a screen into final fields: two custom buttons, two LinearLayout containers,
 * a nested error ConstraintLayout and a Lottie animation. inflate builds the tree and delegates to
 * bind. bind looks up the ids in alphabetical order, stops at the first absent one and throws, so
 * an instance exists only when all six are present. Loading, content and error containers are all
 * exposed at once, and nothing here chooses which one is visible.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quaroro.netapp.R;
import br.com.quaroro.netapp.presentation.view.components.CustomButton;

import com.airbnb.lottie.LottieAnimationView;

public final class NeedHelpProblemsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomButton fetchReasonErrorButton;

  @NonNull
  public final CustomButton needHelpByProductBack;

  @NonNull
  public final LinearLayout needHelpByProductLoading;

  @NonNull
  public final LinearLayout needHelpByProductProblemsLayout;

  /**
   * A child ConstraintLayout, distinct from rootView even though the two share a type. Do not use
   * it in place of getRoot.
   */
  @NonNull
  public final ConstraintLayout needHelpByProductRecyclerErrorLayout;

  /**
   * The animation view from the Lottie library. The binding only hands out the reference and never
   * starts or stops playback.
   */
  @NonNull
  public final LottieAnimationView showLoadingDot;

  /**
   * The constructor stores the views as given, without checks. Only bind guarantees that they were
   * found in the layout.
   */
  public NeedHelpProblemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton fetchReasonErrorButton, @NonNull CustomButton needHelpByProductBack,
      @NonNull LinearLayout needHelpByProductLoading,
      @NonNull LinearLayout needHelpByProductProblemsLayout,
      @NonNull ConstraintLayout needHelpByProductRecyclerErrorLayout,
      @NonNull LottieAnimationView showLoadingDot) {
    this.rootView = rootView;
    this.fetchReasonErrorButton = fetchReasonErrorButton;
    this.needHelpByProductBack = needHelpByProductBack;
    this.needHelpByProductLoading = needHelpByProductLoading;
    this.needHelpByProductProblemsLayout = needHelpByProductProblemsLayout;
    this.needHelpByProductRecyclerErrorLayout = needHelpByProductRecyclerErrorLayout;
    this.showLoadingDot = showLoadingDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeedHelpProblemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, because attachment is done by hand below.
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_need_help_by_product_problems, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeedHelpProblemsBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so after a break the error message reports the correct
    // missing view.
    int id;
    missingId: {
      id = R.id.fetch_reason_error_button;
      CustomButton fetchReasonErrorButton = ViewBindings.findChildViewById(rootView, id);
      if (fetchReasonErrorButton == null) {
        break missingId;
      }

      id = R.id.need_help_by_product_back;
      CustomButton needHelpByProductBack = ViewBindings.findChildViewById(rootView, id);
      if (needHelpByProductBack == null) {
        break missingId;
      }

      id = R.id.need_help_by_product_loading;
      LinearLayout needHelpByProductLoading = ViewBindings.findChildViewById(rootView, id);
      if (needHelpByProductLoading == null) {
        break missingId;
      }

      id = R.id.need_help_by_product_problems_layout;
      LinearLayout needHelpByProductProblemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (needHelpByProductProblemsLayout == null) {
        break missingId;
      }

      id = R.id.need_help_by_product_recycler_error_layout;
      // The generic return of findChildViewById is cast to ConstraintLayout on assignment. A view
      // of another class at this id therefore throws ClassCastException instead of a missing-id
      // error.
      ConstraintLayout needHelpByProductRecyclerErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (needHelpByProductRecyclerErrorLayout == null) {
        break missingId;
      }

      id = R.id.show_loading_dot;
      LottieAnimationView showLoadingDot = ViewBindings.findChildViewById(rootView, id);
      if (showLoadingDot == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The cast runs only after all six lookups have passed.
      return new NeedHelpProblemsBinding((ConstraintLayout) rootView, fetchReasonErrorButton,
          needHelpByProductBack, needHelpByProductLoading, needHelpByProductProblemsLayout,
          needHelpByProductRecyclerErrorLayout, showLoadingDot);
    }
    // The int id is turned into its package:id/name form. For example, a missing animation gives a
    // message ending in ":id/show_loading_dot".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
