/*
 * Binds the self-diagnosis fork screen, holding the root ConstraintLayout and eleven required
 * descendants. These are a LinearLayout, a LottieAnimationView and a back Button, plus, for each
 * of the continue and call-technician options, a ConstraintLayout item, a title, a description and
 * an arrow image. inflate builds the tree from its layout and delegates to bind. bind resolves
 * each id in the order the fields are declared and either constructs the binding or throws a
 * NullPointerException naming the first missing id. Nothing here sets visibility, text or
 * listeners; the fields are only references for the calling code.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quaroro.netapp.R;

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentSelfDiagnosisForkScreenBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view passed in, which is also the root the
   * eleven lookups search under.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout selfDiagnosisForkLoading;

  @NonNull
  public final Button selfDiagnosisForkScreenButtonBack;

  @NonNull
  public final TextView selfDiagnosisForkScreenDescriptionCallTechnician;

  @NonNull
  public final TextView selfDiagnosisForkScreenDescriptionContinue;

  @NonNull
  public final ImageView selfDiagnosisForkScreenImageArrowContinue;

  @NonNull
  public final ImageView selfDiagnosisForkScreenImageArrowTechnician;

  @NonNull
  public final ConstraintLayout selfDiagnosisForkScreenItemCallTechnician;

  @NonNull
  public final ConstraintLayout selfDiagnosisForkScreenItemContinue;

  @NonNull
  public final TextView selfDiagnosisForkScreenTitleCallTechnician;

  @NonNull
  public final TextView selfDiagnosisForkScreenTitleContinue;

  /**
   * Its id, show_loading_dot, lacks the self_diagnosis_fork prefix that the other ids here share,
   * so searching the layout for that prefix will not find it.
   */
  @NonNull
  public final LottieAnimationView showLoadingDot;

  /**
   * Stores twelve references in the parameter order bind uses; no argument is checked, so direct
   * callers must pass non-null views from one tree.
   */
  public FragmentSelfDiagnosisForkScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout selfDiagnosisForkLoading,
      @NonNull Button selfDiagnosisForkScreenButtonBack,
      @NonNull TextView selfDiagnosisForkScreenDescriptionCallTechnician,
      @NonNull TextView selfDiagnosisForkScreenDescriptionContinue,
      @NonNull ImageView selfDiagnosisForkScreenImageArrowContinue,
      @NonNull ImageView selfDiagnosisForkScreenImageArrowTechnician,
      @NonNull ConstraintLayout selfDiagnosisForkScreenItemCallTechnician,
      @NonNull ConstraintLayout selfDiagnosisForkScreenItemContinue,
      @NonNull TextView selfDiagnosisForkScreenTitleCallTechnician,
      @NonNull TextView selfDiagnosisForkScreenTitleContinue,
      @NonNull LottieAnimationView showLoadingDot) {
    this.rootView = rootView;
    this.selfDiagnosisForkLoading = selfDiagnosisForkLoading;
    this.selfDiagnosisForkScreenButtonBack = selfDiagnosisForkScreenButtonBack;
    this.selfDiagnosisForkScreenDescriptionCallTechnician = selfDiagnosisForkScreenDescriptionCallTechnician;
    this.selfDiagnosisForkScreenDescriptionContinue = selfDiagnosisForkScreenDescriptionContinue;
    this.selfDiagnosisForkScreenImageArrowContinue = selfDiagnosisForkScreenImageArrowContinue;
    this.selfDiagnosisForkScreenImageArrowTechnician = selfDiagnosisForkScreenImageArrowTechnician;
    this.selfDiagnosisForkScreenItemCallTechnician = selfDiagnosisForkScreenItemCallTechnician;
    this.selfDiagnosisForkScreenItemContinue = selfDiagnosisForkScreenItemContinue;
    this.selfDiagnosisForkScreenTitleCallTechnician = selfDiagnosisForkScreenTitleCallTechnician;
    this.selfDiagnosisForkScreenTitleContinue = selfDiagnosisForkScreenTitleContinue;
    this.showLoadingDot = showLoadingDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated unattached and then added to parent only when attachToParent is true, so
   * parent gives layout params either way and must be non-null in the attaching case.
   */
  @NonNull
  public static FragmentSelfDiagnosisForkScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_self_diagnosis_fork_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to parent stays there, since nothing here removes it.
    return bind(root);
  }

  @NonNull
  public static FragmentSelfDiagnosisForkScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code below with id
    // set, instead of nesting an if for each of the eleven views.
    missingId: {
      // The generic result is cast to the declared variable type, so a view of the wrong type at
      // this id throws ClassCastException instead of reaching the missing-view message.
      LinearLayout selfDiagnosisForkLoading = ViewBindings.findChildViewById(rootView, R.id.self_diagnosis_fork_loading);
      if (selfDiagnosisForkLoading == null) {
        id = R.id.self_diagnosis_fork_loading;
        break missingId;
      }

      Button selfDiagnosisForkScreenButtonBack = ViewBindings.findChildViewById(rootView, R.id.self_diagnosis_fork_screen_button_back);
      if (selfDiagnosisForkScreenButtonBack == null) {
        id = R.id.self_diagnosis_fork_screen_button_back;
        break missingId;
      }

      TextView selfDiagnosisForkScreenDescriptionCallTechnician = ViewBindings.findChildViewById(rootView, R.id.self_diagnosis_fork_screen_description_call_technician);
      if (selfDiagnosisForkScreenDescriptionCallTechnician == null) {
        id = R.id.self_diagnosis_fork_screen_description_call_technician;
        break missingId;
      }

      TextView selfDiagnosisForkScreenDescriptionContinue = ViewBindings.findChildViewById(rootView, R.id.self_diagnosis_fork_screen_description_continue);
      if (selfDiagnosisForkScreenDescriptionContinue == null) {
        id = R.id.self_diagnosis_fork_screen_description_continue;
        break missingId;
      }

      ImageView selfDiagnosisForkScreenImageArrowContinue = ViewBindings.findChildViewById(rootView, R.id.self_diagnosis_fork_screen_image_arrow_continue);
      if (selfDiagnosisForkScreenImageArrowContinue == null) {
        id = R.id.self_diagnosis_fork_screen_image_arrow_continue;
        break missingId;
      }

      ImageView selfDiagnosisForkScreenImageArrowTechnician = ViewBindings.findChildViewById(rootView, R.id.self_diagnosis_fork_screen_image_arrow_technician);
      if (selfDiagnosisForkScreenImageArrowTechnician == null) {
        id = R.id.self_diagnosis_fork_screen_image_arrow_technician;
        break missingId;
      }

      // The two option items are both ConstraintLayout and differ only by id, so if their ids were
      // swapped in the layout, bind would still succeed with these fields pointing at the wrong
      // items.
      ConstraintLayout selfDiagnosisForkScreenItemCallTechnician = ViewBindings.findChildViewById(rootView, R.id.self_diagnosis_fork_screen_item_call_technician);
      if (selfDiagnosisForkScreenItemCallTechnician == null) {
        id = R.id.self_diagnosis_fork_screen_item_call_technician;
        break missingId;
      }

      ConstraintLayout selfDiagnosisForkScreenItemContinue = ViewBindings.findChildViewById(rootView, R.id.self_diagnosis_fork_screen_item_continue);
      if (selfDiagnosisForkScreenItemContinue == null) {
        id = R.id.self_diagnosis_fork_screen_item_continue;
        break missingId;
      }

      TextView selfDiagnosisForkScreenTitleCallTechnician = ViewBindings.findChildViewById(rootView, R.id.self_diagnosis_fork_screen_title_call_technician);
      if (selfDiagnosisForkScreenTitleCallTechnician == null) {
        id = R.id.self_diagnosis_fork_screen_title_call_technician;
        break missingId;
      }

      TextView selfDiagnosisForkScreenTitleContinue = ViewBindings.findChildViewById(rootView, R.id.self_diagnosis_fork_screen_title_continue);
      if (selfDiagnosisForkScreenTitleContinue == null) {
        id = R.id.self_diagnosis_fork_screen_title_continue;
        break missingId;
      }

      LottieAnimationView showLoadingDot = ViewBindings.findChildViewById(rootView, R.id.show_loading_dot);
      if (showLoadingDot == null) {
        id = R.id.show_loading_dot;
        break missingId;
      }

      // All eleven lookups have passed; the cast of rootView is the last check and throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentSelfDiagnosisForkScreenBinding((ConstraintLayout) rootView,
          selfDiagnosisForkLoading, selfDiagnosisForkScreenButtonBack,
          selfDiagnosisForkScreenDescriptionCallTechnician,
          selfDiagnosisForkScreenDescriptionContinue, selfDiagnosisForkScreenImageArrowContinue,
          selfDiagnosisForkScreenImageArrowTechnician, selfDiagnosisForkScreenItemCallTechnician,
          selfDiagnosisForkScreenItemContinue, selfDiagnosisForkScreenTitleCallTechnician,
          selfDiagnosisForkScreenTitleContinue, showLoadingDot);
    }
    // Reached only through a break, so id is always assigned. The message names one id, for
    // example "br.com.quaroro.netapp:id/show_loading_dot".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither inflate nor bind declares it and callers need
    // no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
