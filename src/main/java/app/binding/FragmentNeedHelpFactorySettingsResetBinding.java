/*
 * Binds the factory-settings-reset help screen, with a scrolling container, three text views and
 * yes/not-now buttons, to typed fields. inflate inflates the layout and passes the root to bind.
 * bind finds six children in a fixed order and stops at the first one missing. The constructor
 * stores the views unchanged, and getRoot hands back the ConstraintLayout root that bind cast from
 * its argument.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import br.com.quaroro.netapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNeedHelpFactorySettingsResetBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout. It is not looked up by ID, so it never
   * causes a missing-view error.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A NestedScrollView despite its name. Its type is checked when bind assigns the lookup result.
   */
  @NonNull
  public final NestedScrollView coordinatorContainer;

  @NonNull
  public final AppCompatTextView needHelpFactorySettingsResetBottomQuestionTextView;

  @NonNull
  public final AppCompatTextView needHelpFactorySettingsResetDescriptionTextView;

  @NonNull
  public final Button needHelpFactorySettingsResetNotNowButton;

  @NonNull
  public final AppCompatTextView needHelpFactorySettingsResetTitleTextView;

  @NonNull
  public final Button needHelpFactorySettingsResetYesButton;

  public FragmentNeedHelpFactorySettingsResetBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView coordinatorContainer,
      @NonNull AppCompatTextView needHelpFactorySettingsResetBottomQuestionTextView,
      @NonNull AppCompatTextView needHelpFactorySettingsResetDescriptionTextView,
      @NonNull Button needHelpFactorySettingsResetNotNowButton,
      @NonNull AppCompatTextView needHelpFactorySettingsResetTitleTextView,
      @NonNull Button needHelpFactorySettingsResetYesButton) {
    this.rootView = rootView;
    this.coordinatorContainer = coordinatorContainer;
    this.needHelpFactorySettingsResetBottomQuestionTextView = needHelpFactorySettingsResetBottomQuestionTextView;
    this.needHelpFactorySettingsResetDescriptionTextView = needHelpFactorySettingsResetDescriptionTextView;
    this.needHelpFactorySettingsResetNotNowButton = needHelpFactorySettingsResetNotNowButton;
    this.needHelpFactorySettingsResetTitleTextView = needHelpFactorySettingsResetTitleTextView;
    this.needHelpFactorySettingsResetYesButton = needHelpFactorySettingsResetYesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNeedHelpFactorySettingsResetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so inflate returns the layout root itself. Attaching happens
    // afterwards only if requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_need_help_factory_settings_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNeedHelpFactorySettingsResetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run in the order below and set id first, so the exception reports the earliest
    // absent view. For example, with both buttons missing, not_now_button is reported because it
    // is checked before yes_button.
    missingId: {
      id = R.id.coordinator_container;
      NestedScrollView coordinatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorContainer == null) {
        break missingId;
      }

      id = R.id.need_help_factory_settings_reset_bottom_question_text_view;
      // The lookup result is cast to the declared local type. If the layout holds a view of
      // another class under this ID, assigning it to AppCompatTextView throws ClassCastException
      // instead of breaking to the missing-ID path.
      AppCompatTextView needHelpFactorySettingsResetBottomQuestionTextView = ViewBindings.findChildViewById(rootView, id);
      if (needHelpFactorySettingsResetBottomQuestionTextView == null) {
        break missingId;
      }

      id = R.id.need_help_factory_settings_reset_description_text_view;
      AppCompatTextView needHelpFactorySettingsResetDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (needHelpFactorySettingsResetDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.need_help_factory_settings_reset_not_now_button;
      Button needHelpFactorySettingsResetNotNowButton = ViewBindings.findChildViewById(rootView, id);
      if (needHelpFactorySettingsResetNotNowButton == null) {
        break missingId;
      }

      id = R.id.need_help_factory_settings_reset_title_text_view;
      AppCompatTextView needHelpFactorySettingsResetTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (needHelpFactorySettingsResetTitleTextView == null) {
        break missingId;
      }

      id = R.id.need_help_factory_settings_reset_yes_button;
      Button needHelpFactorySettingsResetYesButton = ViewBindings.findChildViewById(rootView, id);
      if (needHelpFactorySettingsResetYesButton == null) {
        break missingId;
      }

      // All six children were found here. The root cast still requires a ConstraintLayout.
      return new FragmentNeedHelpFactorySettingsResetBinding((ConstraintLayout) rootView,
          coordinatorContainer, needHelpFactorySettingsResetBottomQuestionTextView,
          needHelpFactorySettingsResetDescriptionTextView, needHelpFactorySettingsResetNotNowButton,
          needHelpFactorySettingsResetTitleTextView, needHelpFactorySettingsResetYesButton);
    }
    // id still holds the failing lookup's ID, which getResourceName renders as package:id/name
    // text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
