/*
 * Gives typed, final references to the 22 required child views of the fragment_need_help_uptime
 * layout plus its ConstraintLayout root. Callers either use inflate, which builds the tree from
 * the layout resource and passes it to bind, or call bind directly on a tree inflated elsewhere.
 * bind resolves each child by id in a fixed sequence, stops at the first one it cannot find and
 * reports it by resource name. An instance therefore only exists once every view was found, each
 * field is set once in the constructor, and getRoot returns that same root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.quaroro.netapp.R;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNeedHelpUptimeBinding implements ViewBinding {
  /**
   * The root passed to bind, narrowed to ConstraintLayout; getRoot returns this same instance.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView needHelpUptimeAlert;

  @NonNull
  public final LinearLayout needHelpUptimeConstraintLayoutButtons;

  @NonNull
  public final ConstraintLayout needHelpUptimeConstraintlayoutClock;

  @NonNull
  public final ConstraintLayout needHelpUptimeConstraintlayoutTitle;

  @NonNull
  public final TextView needHelpUptimeDay;

  @NonNull
  public final TextView needHelpUptimeDayLabel;

  @NonNull
  public final Button needHelpUptimeFinishButton;

  @NonNull
  public final TextView needHelpUptimeHour;

  @NonNull
  public final TextView needHelpUptimeHourLabel;

  @NonNull
  public final TextView needHelpUptimeInstructions;

  @NonNull
  public final ScrollView needHelpUptimeInstructionsScrollview;

  @NonNull
  public final LinearLayout needHelpUptimeLayoutInstructions;

  @NonNull
  public final LinearLayout needHelpUptimeLoading;

  @NonNull
  public final TextView needHelpUptimeMessage;

  @NonNull
  public final TextView needHelpUptimeMinute;

  @NonNull
  public final TextView needHelpUptimeMinuteLabel;

  @NonNull
  public final ImageView needHelpUptimeModemClockIcon;

  @NonNull
  public final Button needHelpUptimeScheduleButton;

  @NonNull
  public final TextView needHelpUptimeSecond;

  @NonNull
  public final TextView needHelpUptimeSecondLabel;

  @NonNull
  public final TextView needHelpUptimeTitle;

  /**
   * A Lottie animation view, so its class comes from the com.airbnb.lottie library rather than the
   * Android widget set, and bind casts to that class.
   */
  @NonNull
  public final LottieAnimationView showLoadingDot;

  public FragmentNeedHelpUptimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView needHelpUptimeAlert,
      @NonNull LinearLayout needHelpUptimeConstraintLayoutButtons,
      @NonNull ConstraintLayout needHelpUptimeConstraintlayoutClock,
      @NonNull ConstraintLayout needHelpUptimeConstraintlayoutTitle,
      @NonNull TextView needHelpUptimeDay, @NonNull TextView needHelpUptimeDayLabel,
      @NonNull Button needHelpUptimeFinishButton, @NonNull TextView needHelpUptimeHour,
      @NonNull TextView needHelpUptimeHourLabel, @NonNull TextView needHelpUptimeInstructions,
      @NonNull ScrollView needHelpUptimeInstructionsScrollview,
      @NonNull LinearLayout needHelpUptimeLayoutInstructions,
      @NonNull LinearLayout needHelpUptimeLoading, @NonNull TextView needHelpUptimeMessage,
      @NonNull TextView needHelpUptimeMinute, @NonNull TextView needHelpUptimeMinuteLabel,
      @NonNull ImageView needHelpUptimeModemClockIcon,
      @NonNull Button needHelpUptimeScheduleButton, @NonNull TextView needHelpUptimeSecond,
      @NonNull TextView needHelpUptimeSecondLabel, @NonNull TextView needHelpUptimeTitle,
      @NonNull LottieAnimationView showLoadingDot) {
    this.rootView = rootView;
    this.needHelpUptimeAlert = needHelpUptimeAlert;
    this.needHelpUptimeConstraintLayoutButtons = needHelpUptimeConstraintLayoutButtons;
    this.needHelpUptimeConstraintlayoutClock = needHelpUptimeConstraintlayoutClock;
    this.needHelpUptimeConstraintlayoutTitle = needHelpUptimeConstraintlayoutTitle;
    this.needHelpUptimeDay = needHelpUptimeDay;
    this.needHelpUptimeDayLabel = needHelpUptimeDayLabel;
    this.needHelpUptimeFinishButton = needHelpUptimeFinishButton;
    this.needHelpUptimeHour = needHelpUptimeHour;
    this.needHelpUptimeHourLabel = needHelpUptimeHourLabel;
    this.needHelpUptimeInstructions = needHelpUptimeInstructions;
    this.needHelpUptimeInstructionsScrollview = needHelpUptimeInstructionsScrollview;
    this.needHelpUptimeLayoutInstructions = needHelpUptimeLayoutInstructions;
    this.needHelpUptimeLoading = needHelpUptimeLoading;
    this.needHelpUptimeMessage = needHelpUptimeMessage;
    this.needHelpUptimeMinute = needHelpUptimeMinute;
    this.needHelpUptimeMinuteLabel = needHelpUptimeMinuteLabel;
    this.needHelpUptimeModemClockIcon = needHelpUptimeModemClockIcon;
    this.needHelpUptimeScheduleButton = needHelpUptimeScheduleButton;
    this.needHelpUptimeSecond = needHelpUptimeSecond;
    this.needHelpUptimeSecondLabel = needHelpUptimeSecondLabel;
    this.needHelpUptimeTitle = needHelpUptimeTitle;
    this.showLoadingDot = showLoadingDot;
  }

  /**
   * Satisfies ViewBinding with a covariant ConstraintLayout return type, so callers need no cast
   * to use layout-specific methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, because it is dereferenced for addView
   * otherwise.
   */
  @NonNull
  public static FragmentNeedHelpUptimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here whatever attachToParent says, so the inflater returns the layout's own
    // root rather than parent, while parent, when present, still supplies the layout params for
    // that root.
    View root = inflater.inflate(R.layout.fragment_need_help_uptime, parent, false);
    // Only then is the root attached, carrying the layout params the inflater derived from parent.
    if (attachToParent) {
      // addView runs before bind, so when attachToParent is true the root is already inside parent
      // if bind then throws for a missing view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a tree built from this layout; ViewBindings.findChildViewById searches the children of
   * rootView, not rootView itself, so a rootView that is not a ViewGroup makes the first lookup
   * fail and reports need_help_uptime_alert.
   */
  @NonNull
  public static FragmentNeedHelpUptimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step overwrites id before its lookup, so after a break the variable names exactly the
    // child that was not found; if need_help_uptime_minute and show_loading_dot are both absent,
    // only need_help_uptime_minute is reported because it is looked up first.
    missingId: {
      id = R.id.need_help_uptime_alert;
      // The explicit cast is checked at run time, so a view with this id but another class raises
      // ClassCastException here instead of the missing-view message.
      TextView needHelpUptimeAlert = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (needHelpUptimeAlert == null) {
        break missingId;
      }

      id = R.id.need_help_uptime_constraintLayout_buttons;
      LinearLayout needHelpUptimeConstraintLayoutButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (needHelpUptimeConstraintLayoutButtons == null) {
        break missingId;
      }

      id = R.id.need_help_uptime_constraintlayout_clock;
      ConstraintLayout needHelpUptimeConstraintlayoutClock = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (needHelpUptimeConstraintlayoutClock == null) {
        break missingId;
      }

      id = R.id.need_help_uptime_constraintlayout_title;
      ConstraintLayout needHelpUptimeConstraintlayoutTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (needHelpUptimeConstraintlayoutTitle == null) {
        break missingId;
      }

      id = R.id.need_help_uptime_day;
      TextView needHelpUptimeDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (needHelpUptimeDay == null) {
        break missingId;
      }

      id = R.id.need_help_uptime_day_label;
      TextView needHelpUptimeDayLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (needHelpUptimeDayLabel == null) {
        break missingId;
      }

      id = R.id.need_help_uptime_finish_button;
      Button needHelpUptimeFinishButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (needHelpUptimeFinishButton == null) {
        break missingId;
      }

      id = R.id.need_help_uptime_hour;
      TextView needHelpUptimeHour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (needHelpUptimeHour == null) {
        break missingId;
      }

      id = R.id.need_help_uptime_hour_label;
      TextView needHelpUptimeHourLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (needHelpUptimeHourLabel == null) {
        break missingId;
      }

      id = R.id.need_help_uptime_instructions;
      TextView needHelpUptimeInstructions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (needHelpUptimeInstructions == null) {
        break missingId;
      }

      id = R.id.need_help_uptime_instructions_scrollview;
      ScrollView needHelpUptimeInstructionsScrollview = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (needHelpUptimeInstructionsScrollview == null) {
        break missingId;
      }

      id = R.id.need_help_uptime_layout_instructions;
      LinearLayout needHelpUptimeLayoutInstructions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (needHelpUptimeLayoutInstructions == null) {
        break missingId;
      }

      // Required like every other child; none of these lookups is optional, so removing any of
      // these ids from the layout makes bind throw.
      id = R.id.need_help_uptime_loading;
      LinearLayout needHelpUptimeLoading = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (needHelpUptimeLoading == null) {
        break missingId;
      }

      id = R.id.need_help_uptime_message;
      TextView needHelpUptimeMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (needHelpUptimeMessage == null) {
        break missingId;
      }

      id = R.id.need_help_uptime_minute;
      TextView needHelpUptimeMinute = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (needHelpUptimeMinute == null) {
        break missingId;
      }

      id = R.id.need_help_uptime_minute_label;
      TextView needHelpUptimeMinuteLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (needHelpUptimeMinuteLabel == null) {
        break missingId;
      }

      id = R.id.need_help_uptime_modem_clock_icon;
      ImageView needHelpUptimeModemClockIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (needHelpUptimeModemClockIcon == null) {
        break missingId;
      }

      id = R.id.need_help_uptime_schedule_button;
      Button needHelpUptimeScheduleButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (needHelpUptimeScheduleButton == null) {
        break missingId;
      }

      id = R.id.need_help_uptime_second;
      TextView needHelpUptimeSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (needHelpUptimeSecond == null) {
        break missingId;
      }

      id = R.id.need_help_uptime_second_label;
      TextView needHelpUptimeSecondLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (needHelpUptimeSecondLabel == null) {
        break missingId;
      }

      id = R.id.need_help_uptime_title;
      TextView needHelpUptimeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (needHelpUptimeTitle == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all 22 children were found.
      id = R.id.show_loading_dot;
      LottieAnimationView showLoadingDot = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (showLoadingDot == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; many share the type TextView, so
      // swapping two would still compile but would wire fields to the wrong views.
      return new FragmentNeedHelpUptimeBinding((ConstraintLayout) rootView, needHelpUptimeAlert,
          needHelpUptimeConstraintLayoutButtons, needHelpUptimeConstraintlayoutClock,
          needHelpUptimeConstraintlayoutTitle, needHelpUptimeDay, needHelpUptimeDayLabel,
          needHelpUptimeFinishButton, needHelpUptimeHour, needHelpUptimeHourLabel,
          needHelpUptimeInstructions, needHelpUptimeInstructionsScrollview,
          needHelpUptimeLayoutInstructions, needHelpUptimeLoading, needHelpUptimeMessage,
          needHelpUptimeMinute, needHelpUptimeMinuteLabel, needHelpUptimeModemClockIcon,
          needHelpUptimeScheduleButton, needHelpUptimeSecond, needHelpUptimeSecondLabel,
          needHelpUptimeTitle, showLoadingDot);
    }
    // Resolves the failing id to its package:type/entry name, for example one ending in
    // id/need_help_uptime_title, so the NullPointerException names the view instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
