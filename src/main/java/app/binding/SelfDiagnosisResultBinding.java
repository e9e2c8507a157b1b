/*
 * Keeps typed references to the six required children of the fragment_self_diagnosis_result
 * layout: a CustomButton, an inner ConstraintLayout container, a LottieAnimationView inside a
 * FrameLayout loading view, a RecyclerView and a title TextView. inflate builds the tree from that
 * layout and passes its root to bind. bind looks up each child by id and builds the instance only
 * when all are present. A missing child makes bind throw a NullPointerException naming the first
 * missing id. The root itself must be a ConstraintLayout.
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

import br.com.quaroro.netapp.R;
import br.com.quaroro.netapp.presentation.view.components.CustomButton;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelfDiagnosisResultBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CustomButton selfDiagnosisResultButton;

  /**
   * Unlike the container fields in the other bindings, this is a separate child found by its own
   * id, not an alias of rootView.
   */
  public final ConstraintLayout selfDiagnosisResultContainer;

  public final LottieAnimationView selfDiagnosisResultLoadingDot;

  public final FrameLayout selfDiagnosisResultLoadingView;

  public final RecyclerView selfDiagnosisResultRecycleView;

  public final TextView selfDiagnosisResultTitle;

  /**
   * Six children follow the root in a fixed order, and bind passes them in exactly this order.
   */
  public SelfDiagnosisResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton selfDiagnosisResultButton,
      @NonNull ConstraintLayout selfDiagnosisResultContainer,
      @NonNull LottieAnimationView selfDiagnosisResultLoadingDot,
      @NonNull FrameLayout selfDiagnosisResultLoadingView,
      @NonNull RecyclerView selfDiagnosisResultRecycleView,
      @NonNull TextView selfDiagnosisResultTitle) {
    this.rootView = rootView;
    this.selfDiagnosisResultButton = selfDiagnosisResultButton;
    this.selfDiagnosisResultContainer = selfDiagnosisResultContainer;
    this.selfDiagnosisResultLoadingDot = selfDiagnosisResultLoadingDot;
    this.selfDiagnosisResultLoadingView = selfDiagnosisResultLoadingView;
    this.selfDiagnosisResultRecycleView = selfDiagnosisResultRecycleView;
    this.selfDiagnosisResultTitle = selfDiagnosisResultTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfDiagnosisResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource name differs from this class name, so renaming the layout means editing
    // this line.
    View root = inflater.inflate(R.layout.fragment_self_diagnosis_result, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfDiagnosisResultBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom. For example, a layout without self_diagnosis_result_loading_view
    // passes the first three lookups, leaves id on that view, and the message names it.
    missingId: {
      id = R.id.self_diagnosis_result_button;
      CustomButton selfDiagnosisResultButton = ViewBindings.findChildViewById(rootView, id);
      if (selfDiagnosisResultButton == null) {
        break missingId;
      }

      // A child with this id whose class is not ConstraintLayout causes a ClassCastException at
      // this assignment.
      id = R.id.self_diagnosis_result_container;
      ConstraintLayout selfDiagnosisResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (selfDiagnosisResultContainer == null) {
        break missingId;
      }

      // The loading animation and its FrameLayout are separate required entries, so removing
      // either from the layout makes bind throw.
      id = R.id.self_diagnosis_result_loading_dot;
      LottieAnimationView selfDiagnosisResultLoadingDot =
          ViewBindings.findChildViewById(rootView, id);
      if (selfDiagnosisResultLoadingDot == null) {
        break missingId;
      }

      id = R.id.self_diagnosis_result_loading_view;
      FrameLayout selfDiagnosisResultLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (selfDiagnosisResultLoadingView == null) {
        break missingId;
      }

      id = R.id.self_diagnosis_result_recycle_view;
      RecyclerView selfDiagnosisResultRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (selfDiagnosisResultRecycleView == null) {
        break missingId;
      }

      id = R.id.self_diagnosis_result_title;
      TextView selfDiagnosisResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (selfDiagnosisResultTitle == null) {
        break missingId;
      }

      // The root cast happens only after all six lookups succeed.
      return new SelfDiagnosisResultBinding((ConstraintLayout) rootView, selfDiagnosisResultButton,
          selfDiagnosisResultContainer, selfDiagnosisResultLoadingDot,
          selfDiagnosisResultLoadingView, selfDiagnosisResultRecycleView,
          selfDiagnosisResultTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
