/*
 * Binds the self-diagnosis success layout: its root ConstraintLayout and six required descendants,
 * namely an inner ConstraintLayout, a LottieAnimationView, a FrameLayout, a CustomButton, a
 * RecyclerView and a TextView. inflate creates the tree and hands it to bind. bind resolves each
 * id in declaration order. It either builds the binding or throws a NullPointerException whose
 * message is the resource name of the first missing id. getRoot exposes the outer root for the
 * caller to attach.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quaroro.netapp.R;
import br.com.quaroro.netapp.presentation.view.components.CustomButton;

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentSelfDiagnosisFinishSuccessBinding implements ViewBinding {
  /**
   * Outer root, distinct from selfDiagnosisSuccessContainer, which is a ConstraintLayout found by
   * id below it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout selfDiagnosisSuccessContainer;

  @NonNull
  public final LottieAnimationView selfDiagnosisSuccessLoadingDot;

  @NonNull
  public final FrameLayout selfDiagnosisSuccessLoadingView;

  @NonNull
  public final CustomButton selfDiagnosisSuccessShowModalResearch;

  @NonNull
  public final RecyclerView selfDiagnosisSuccessWorkedRecycleView;

  @NonNull
  public final TextView selfDiagnosisSuccessWorkedTitle;

  /**
   * Assigns fields as passed with no null or hierarchy checks; outside bind, callers must supply
   * views from one inflated tree themselves.
   */
  public FragmentSelfDiagnosisFinishSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout selfDiagnosisSuccessContainer,
      @NonNull LottieAnimationView selfDiagnosisSuccessLoadingDot,
      @NonNull FrameLayout selfDiagnosisSuccessLoadingView,
      @NonNull CustomButton selfDiagnosisSuccessShowModalResearch,
      @NonNull RecyclerView selfDiagnosisSuccessWorkedRecycleView,
      @NonNull TextView selfDiagnosisSuccessWorkedTitle) {
    this.rootView = rootView;
    this.selfDiagnosisSuccessContainer = selfDiagnosisSuccessContainer;
    this.selfDiagnosisSuccessLoadingDot = selfDiagnosisSuccessLoadingDot;
    this.selfDiagnosisSuccessLoadingView = selfDiagnosisSuccessLoadingView;
    this.selfDiagnosisSuccessShowModalResearch = selfDiagnosisSuccessShowModalResearch;
    this.selfDiagnosisSuccessWorkedRecycleView = selfDiagnosisSuccessWorkedRecycleView;
    this.selfDiagnosisSuccessWorkedTitle = selfDiagnosisSuccessWorkedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The inflater is passed false so parent only supplies layout params; the root is added by hand
   * afterwards, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static FragmentSelfDiagnosisFinishSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_self_diagnosis_finish_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the lookups, so a missing view surfaces as an exception from inflate too, after
    // the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSelfDiagnosisFinishSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every lookup must succeed for the return to be reached; a single missing view ends the
    // block, so later ids are not searched at all.
    missingId: {
      ConstraintLayout selfDiagnosisSuccessContainer = ViewBindings.findChildViewById(rootView, R.id.self_diagnosis_success_container);
      if (selfDiagnosisSuccessContainer == null) {
        id = R.id.self_diagnosis_success_container;
        break missingId;
      }

      // The declared type drives the cast of findChildViewById's generic result, so a view with
      // this id that is not a LottieAnimationView throws ClassCastException here instead of being
      // reported as missing.
      LottieAnimationView selfDiagnosisSuccessLoadingDot = ViewBindings.findChildViewById(rootView, R.id.self_diagnosis_success_loading_dot);
      if (selfDiagnosisSuccessLoadingDot == null) {
        id = R.id.self_diagnosis_success_loading_dot;
        break missingId;
      }

      FrameLayout selfDiagnosisSuccessLoadingView = ViewBindings.findChildViewById(rootView, R.id.self_diagnosis_success_loading_view);
      if (selfDiagnosisSuccessLoadingView == null) {
        id = R.id.self_diagnosis_success_loading_view;
        break missingId;
      }

      // CustomButton is the app's own view class; the lookup only requires the view with this id
      // to be that type or a subclass of it.
      CustomButton selfDiagnosisSuccessShowModalResearch = ViewBindings.findChildViewById(rootView, R.id.self_diagnosis_success_show_modal_research);
      if (selfDiagnosisSuccessShowModalResearch == null) {
        id = R.id.self_diagnosis_success_show_modal_research;
        break missingId;
      }

      RecyclerView selfDiagnosisSuccessWorkedRecycleView = ViewBindings.findChildViewById(rootView, R.id.self_diagnosis_success_worked_recycle_view);
      if (selfDiagnosisSuccessWorkedRecycleView == null) {
        id = R.id.self_diagnosis_success_worked_recycle_view;
        break missingId;
      }

      TextView selfDiagnosisSuccessWorkedTitle = ViewBindings.findChildViewById(rootView, R.id.self_diagnosis_success_worked_title);
      if (selfDiagnosisSuccessWorkedTitle == null) {
        id = R.id.self_diagnosis_success_worked_title;
        break missingId;
      }

      // Casting rootView assumes the layout root is a ConstraintLayout; that is checked only here,
      // after all child lookups have passed.
      return new FragmentSelfDiagnosisFinishSuccessBinding((ConstraintLayout) rootView,
          selfDiagnosisSuccessContainer, selfDiagnosisSuccessLoadingDot,
          selfDiagnosisSuccessLoadingView, selfDiagnosisSuccessShowModalResearch,
          selfDiagnosisSuccessWorkedRecycleView, selfDiagnosisSuccessWorkedTitle);
    }
    // Reached only through a break, so id is always assigned here. The name has the form
    // package:type/entry, for example "br.com.quaroro.netapp:id/self_diagnosis_success_loading_dot".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
