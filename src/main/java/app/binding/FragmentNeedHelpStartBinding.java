/*
 * Holds typed references to the twenty child views of the fragment_need_help_start layout under a
 * ConstraintLayout root. Unlike bindings that have a one-argument inflate, the only inflate
 * overload requires a parent and an attach flag. It builds the layout and passes the root to bind.
 * bind resolves every child by ID in a fixed order, casts each one to its field type, and
 * constructs the object from them. The first ID it cannot find ends the process with a
 * NullPointerException naming that ID, so an instance built through bind never carries a null
 * field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.quaroro.netapp.R;
import br.com.quaroro.netapp.presentation.view.components.CustomButton;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNeedHelpStartBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns exactly this reference.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as the app's CustomButton, so bind casts the view under need_help_start_button to that
   * class and fails with ClassCastException if the layout declares a different widget there.
   */
  @NonNull
  public final CustomButton needHelpStartButton;

  @NonNull
  public final TextView needHelpStartContractAdress;

  @NonNull
  public final ImageView needHelpStartContractImageLocation;

  @NonNull
  public final TextView needHelpStartContractLabel;

  @NonNull
  public final ConstraintLayout needHelpStartLayoutContract;

  /**
   * Both division views are kept as plain View; code that needs a narrower type must cast them
   * itself.
   */
  @NonNull
  public final View needHelpStartLayoutDivision;

  @NonNull
  public final View needHelpStartLayoutDivision2;

  @NonNull
  public final ConstraintLayout needHelpStartLayoutInstructions;

  /**
   * The five step layouts are separate required fields, each with its own ID, so removing any one
   * step from the layout makes bind throw even though the others are present.
   */
  @NonNull
  public final LinearLayout needHelpStartLayoutInstructionsStep1;

  @NonNull
  public final LinearLayout needHelpStartLayoutInstructionsStep2;

  @NonNull
  public final LinearLayout needHelpStartLayoutInstructionsStep3;

  @NonNull
  public final LinearLayout needHelpStartLayoutInstructionsStep4;

  @NonNull
  public final LinearLayout needHelpStartLayoutInstructionsStep5;

  @NonNull
  public final TextView needHelpStartLayoutInstructionsTitle;

  @NonNull
  public final ConstraintLayout needHelpStartLayoutMain;

  @NonNull
  public final ConstraintLayout needHelpStartLayoutWelcome;

  /**
   * The loading container and the animation view below it are bound like any other child, so both
   * must exist in the layout for bind to succeed.
   */
  @NonNull
  public final LinearLayout needHelpStartLoading;

  @NonNull
  public final TextView needHelpStartMessage;

  @NonNull
  public final TextView needHelpStartTitle;

  /**
   * A Lottie animation view, cast from the view with ID show_loading_dot; it is the last lookup in
   * bind, so its absence is reported only when all nineteen earlier views were found.
   */
  @NonNull
  public final LottieAnimationView showLoadingDot;

  /**
   * Stores each argument in its field with no checks; bind passes arguments in its lookup order,
   * which is alphabetical by ID.
   */
  public FragmentNeedHelpStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton needHelpStartButton, @NonNull TextView needHelpStartContractAdress,
      @NonNull ImageView needHelpStartContractImageLocation,
      @NonNull TextView needHelpStartContractLabel,
      @NonNull ConstraintLayout needHelpStartLayoutContract,
      @NonNull View needHelpStartLayoutDivision, @NonNull View needHelpStartLayoutDivision2,
      @NonNull ConstraintLayout needHelpStartLayoutInstructions,
      @NonNull LinearLayout needHelpStartLayoutInstructionsStep1,
      @NonNull LinearLayout needHelpStartLayoutInstructionsStep2,
      @NonNull LinearLayout needHelpStartLayoutInstructionsStep3,
      @NonNull LinearLayout needHelpStartLayoutInstructionsStep4,
      @NonNull LinearLayout needHelpStartLayoutInstructionsStep5,
      @NonNull TextView needHelpStartLayoutInstructionsTitle,
      @NonNull ConstraintLayout needHelpStartLayoutMain,
      @NonNull ConstraintLayout needHelpStartLayoutWelcome,
      @NonNull LinearLayout needHelpStartLoading, @NonNull TextView needHelpStartMessage,
      @NonNull TextView needHelpStartTitle, @NonNull LottieAnimationView showLoadingDot) {
    // Four ConstraintLayouts, six LinearLayouts and five TextViews share types here, so swapping
    // two same-typed arguments compiles but binds the wrong views.
    this.rootView = rootView;
    this.needHelpStartButton = needHelpStartButton;
    this.needHelpStartContractAdress = needHelpStartContractAdress;
    this.needHelpStartContractImageLocation = needHelpStartContractImageLocation;
    this.needHelpStartContractLabel = needHelpStartContractLabel;
    this.needHelpStartLayoutContract = needHelpStartLayoutContract;
    this.needHelpStartLayoutDivision = needHelpStartLayoutDivision;
    this.needHelpStartLayoutDivision2 = needHelpStartLayoutDivision2;
    this.needHelpStartLayoutInstructions = needHelpStartLayoutInstructions;
    this.needHelpStartLayoutInstructionsStep1 = needHelpStartLayoutInstructionsStep1;
    this.needHelpStartLayoutInstructionsStep2 = needHelpStartLayoutInstructionsStep2;
    this.needHelpStartLayoutInstructionsStep3 = needHelpStartLayoutInstructionsStep3;
    this.needHelpStartLayoutInstructionsStep4 = needHelpStartLayoutInstructionsStep4;
    this.needHelpStartLayoutInstructionsStep5 = needHelpStartLayoutInstructionsStep5;
    this.needHelpStartLayoutInstructionsTitle = needHelpStartLayoutInstructionsTitle;
    this.needHelpStartLayoutMain = needHelpStartLayoutMain;
    this.needHelpStartLayoutWelcome = needHelpStartLayoutWelcome;
    this.needHelpStartLoading = needHelpStartLoading;
    this.needHelpStartMessage = needHelpStartMessage;
    this.needHelpStartTitle = needHelpStartTitle;
    this.showLoadingDot = showLoadingDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The sole inflate overload: a caller with no parent passes null and false, which leaves the
   * root detached and without parent layout parameters.
   */
  @NonNull
  public static FragmentNeedHelpStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only supplies layout parameters, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_need_help_start, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNeedHelpStartBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id on the failing
    // view; e.g. if step 3 and the title are both missing, step 3 is reported because its lookup
    // comes first.
    missingId: {
      id = R.id.need_help_start_button;
      // The cast runs before the null check; null passes any cast, so only a view of the wrong
      // class throws here.
      CustomButton needHelpStartButton = (CustomButton) ViewBindings.findChildViewById(rootView, id);
      if (needHelpStartButton == null) {
        break missingId;
      }

      id = R.id.need_help_start_contract_adress;
      TextView needHelpStartContractAdress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (needHelpStartContractAdress == null) {
        break missingId;
      }

      id = R.id.need_help_start_contract_image_location;
      ImageView needHelpStartContractImageLocation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (needHelpStartContractImageLocation == null) {
        break missingId;
      }

      // The Label part of this ID has a capital L, and the lookup uses the ID exactly as written.
      id = R.id.need_help_start_contract_Label;
      TextView needHelpStartContractLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (needHelpStartContractLabel == null) {
        break missingId;
      }

      id = R.id.need_help_start_layout_contract;
      ConstraintLayout needHelpStartLayoutContract = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (needHelpStartLayoutContract == null) {
        break missingId;
      }

      id = R.id.need_help_start_layout_division;
      View needHelpStartLayoutDivision = ViewBindings.findChildViewById(rootView, id);
      if (needHelpStartLayoutDivision == null) {
        break missingId;
      }

      id = R.id.need_help_start_layout_division_2;
      View needHelpStartLayoutDivision2 = ViewBindings.findChildViewById(rootView, id);
      if (needHelpStartLayoutDivision2 == null) {
        break missingId;
      }

      id = R.id.need_help_start_layout_instructions;
      ConstraintLayout needHelpStartLayoutInstructions = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (needHelpStartLayoutInstructions == null) {
        break missingId;
      }

      id = R.id.need_help_start_layout_instructions_step_1;
      LinearLayout needHelpStartLayoutInstructionsStep1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (needHelpStartLayoutInstructionsStep1 == null) {
        break missingId;
      }

      id = R.id.need_help_start_layout_instructions_step_2;
      LinearLayout needHelpStartLayoutInstructionsStep2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (needHelpStartLayoutInstructionsStep2 == null) {
        break missingId;
      }

      id = R.id.need_help_start_layout_instructions_step_3;
      LinearLayout needHelpStartLayoutInstructionsStep3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (needHelpStartLayoutInstructionsStep3 == null) {
        break missingId;
      }

      id = R.id.need_help_start_layout_instructions_step_4;
      LinearLayout needHelpStartLayoutInstructionsStep4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (needHelpStartLayoutInstructionsStep4 == null) {
        break missingId;
      }

      id = R.id.need_help_start_layout_instructions_step_5;
      LinearLayout needHelpStartLayoutInstructionsStep5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (needHelpStartLayoutInstructionsStep5 == null) {
        break missingId;
      }

      id = R.id.need_help_start_layout_instructions_title;
      TextView needHelpStartLayoutInstructionsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (needHelpStartLayoutInstructionsTitle == null) {
        break missingId;
      }

      id = R.id.need_help_start_layout_main;
      ConstraintLayout needHelpStartLayoutMain = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (needHelpStartLayoutMain == null) {
        break missingId;
      }

      id = R.id.need_help_start_layout_welcome;
      ConstraintLayout needHelpStartLayoutWelcome = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (needHelpStartLayoutWelcome == null) {
        break missingId;
      }

      id = R.id.need_help_start_loading;
      LinearLayout needHelpStartLoading = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (needHelpStartLoading == null) {
        break missingId;
      }

      id = R.id.need_help_start_message;
      TextView needHelpStartMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (needHelpStartMessage == null) {
        break missingId;
      }

      id = R.id.need_help_start_title;
      TextView needHelpStartTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (needHelpStartTitle == null) {
        break missingId;
      }

      id = R.id.show_loading_dot;
      LottieAnimationView showLoadingDot = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (showLoadingDot == null) {
        break missingId;
      }

      // The root cast happens only after all twenty children were found, so a non-ConstraintLayout
      // root surfaces as ClassCastException here rather than as a missing ID.
      return new FragmentNeedHelpStartBinding((ConstraintLayout) rootView, needHelpStartButton,
          needHelpStartContractAdress, needHelpStartContractImageLocation,
          needHelpStartContractLabel, needHelpStartLayoutContract, needHelpStartLayoutDivision,
          needHelpStartLayoutDivision2, needHelpStartLayoutInstructions,
          needHelpStartLayoutInstructionsStep1, needHelpStartLayoutInstructionsStep2,
          needHelpStartLayoutInstructionsStep3, needHelpStartLayoutInstructionsStep4,
          needHelpStartLayoutInstructionsStep5, needHelpStartLayoutInstructionsTitle,
          needHelpStartLayoutMain, needHelpStartLayoutWelcome, needHelpStartLoading,
          needHelpStartMessage, needHelpStartTitle, showLoadingDot);
    }
    // Reached only through a break; getResourceName expands the numeric ID into its full resource
    // name so the message identifies which of the twenty views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
