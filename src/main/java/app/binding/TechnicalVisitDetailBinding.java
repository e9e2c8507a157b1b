/*
 * Binds the views of the fragment_technical_visit_detail layout to final fields. These are three
 * icons, label and value text views, four MinhaNetButtonWithIcon buttons, grouping layouts, a
 * loading view, an alert message, an AppBarLayout and a Toolbar. inflate creates the tree from
 * that layout and passes its root to bind. bind checks all twenty-three ids in a fixed order and
 * constructs the instance only after every one resolves. A missing id stops bind at that point
 * with a NullPointerException that names it, so later ids are never checked. The class name
 * differs from the layout name, so the layout is tied to this class only through the resource id
 * used in inflate.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quaroro.netapp.R;
import br.com.quaroro.netapp.presentation.view.components.CustomLayoutAlertMessage;
import br.com.quaroro.netapp.presentation.view.components.MinhaNetButtonWithIcon;
import br.com.quaroro.netapp.presentation.view.components.MinhaNetLoading;

import com.google.android.material.appbar.AppBarLayout;

public final class TechnicalVisitDetailBinding implements ViewBinding {
  /**
   * Root view, which bind casts to ConstraintLayout. The ConstraintLayout fields below are
   * separate children, each found by its own id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewCalendar;

  @NonNull
  public final ImageView imageViewClock;

  @NonNull
  public final ImageView imageViewReason;

  @NonNull
  public final TextView technicalVisitDayValue;

  @NonNull
  public final LinearLayout technicalVisitDetailButtonLayout;

  /**
   * One of four MinhaNetButtonWithIcon fields (cancel, follow, reschedule, resume visit). Each is
   * found by its own id, and none is checked for visibility or state.
   */
  @NonNull
  public final MinhaNetButtonWithIcon technicalVisitDetailCancelButton;

  @NonNull
  public final ConstraintLayout technicalVisitDetailDayLayout;

  @NonNull
  public final MinhaNetButtonWithIcon technicalVisitDetailFollowButton;

  @NonNull
  public final LinearLayout technicalVisitDetailInfoLayout;

  /**
   * Loading view of type MinhaNetLoading, required to be present like every other field.
   */
  @NonNull
  public final MinhaNetLoading technicalVisitDetailLoading;

  @NonNull
  public final ConstraintLayout technicalVisitDetailReasonLayout;

  @NonNull
  public final MinhaNetButtonWithIcon technicalVisitDetailRescheduleButton;

  @NonNull
  public final MinhaNetButtonWithIcon technicalVisitDetailResumeVisitButton;

  @NonNull
  public final ConstraintLayout technicalVisitDetailScheduleLayout;

  /**
   * Typed as AppBarLayout, while technicalVisitDetailToolbarInner is a separate Toolbar field.
   * Both ids must resolve for bind to succeed.
   */
  @NonNull
  public final AppBarLayout technicalVisitDetailToolbar;

  @NonNull
  public final Toolbar technicalVisitDetailToolbarInner;

  /**
   * CustomLayoutAlertMessage view, found by the technical_visit_detail_warning id.
   */
  @NonNull
  public final CustomLayoutAlertMessage technicalVisitDetailWarning;

  @NonNull
  public final TextView technicalVisitReasonValue;

  @NonNull
  public final TextView technicalVisitScheduleValue;

  @NonNull
  public final TextView technicalVisitStatus;

  @NonNull
  public final TextView txtLabelClock;

  @NonNull
  public final TextView txtLabelDay;

  @NonNull
  public final TextView txtLabelReason;

  /**
   * Stores all twenty-four references without checks; bind is where the non-null guarantee comes
   * from. bind's argument order must match this parameter list exactly, since many parameters
   * share a type and a swap would still compile.
   */
  public TechnicalVisitDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewCalendar, @NonNull ImageView imageViewClock,
      @NonNull ImageView imageViewReason, @NonNull TextView technicalVisitDayValue,
      @NonNull LinearLayout technicalVisitDetailButtonLayout,
      @NonNull MinhaNetButtonWithIcon technicalVisitDetailCancelButton,
      @NonNull ConstraintLayout technicalVisitDetailDayLayout,
      @NonNull MinhaNetButtonWithIcon technicalVisitDetailFollowButton,
      @NonNull LinearLayout technicalVisitDetailInfoLayout,
      @NonNull MinhaNetLoading technicalVisitDetailLoading,
      @NonNull ConstraintLayout technicalVisitDetailReasonLayout,
      @NonNull MinhaNetButtonWithIcon technicalVisitDetailRescheduleButton,
      @NonNull MinhaNetButtonWithIcon technicalVisitDetailResumeVisitButton,
      @NonNull ConstraintLayout technicalVisitDetailScheduleLayout,
      @NonNull AppBarLayout technicalVisitDetailToolbar,
      @NonNull Toolbar technicalVisitDetailToolbarInner,
      @NonNull CustomLayoutAlertMessage technicalVisitDetailWarning,
      @NonNull TextView technicalVisitReasonValue, @NonNull TextView technicalVisitScheduleValue,
      @NonNull TextView technicalVisitStatus, @NonNull TextView txtLabelClock,
      @NonNull TextView txtLabelDay, @NonNull TextView txtLabelReason) {
    this.rootView = rootView;
    this.imageViewCalendar = imageViewCalendar;
    this.imageViewClock = imageViewClock;
    this.imageViewReason = imageViewReason;
    this.technicalVisitDayValue = technicalVisitDayValue;
    this.technicalVisitDetailButtonLayout = technicalVisitDetailButtonLayout;
    this.technicalVisitDetailCancelButton = technicalVisitDetailCancelButton;
    this.technicalVisitDetailDayLayout = technicalVisitDetailDayLayout;
    this.technicalVisitDetailFollowButton = technicalVisitDetailFollowButton;
    this.technicalVisitDetailInfoLayout = technicalVisitDetailInfoLayout;
    this.technicalVisitDetailLoading = technicalVisitDetailLoading;
    this.technicalVisitDetailReasonLayout = technicalVisitDetailReasonLayout;
    this.technicalVisitDetailRescheduleButton = technicalVisitDetailRescheduleButton;
    this.technicalVisitDetailResumeVisitButton = technicalVisitDetailResumeVisitButton;
    this.technicalVisitDetailScheduleLayout = technicalVisitDetailScheduleLayout;
    this.technicalVisitDetailToolbar = technicalVisitDetailToolbar;
    this.technicalVisitDetailToolbarInner = technicalVisitDetailToolbarInner;
    this.technicalVisitDetailWarning = technicalVisitDetailWarning;
    this.technicalVisitReasonValue = technicalVisitReasonValue;
    this.technicalVisitScheduleValue = technicalVisitScheduleValue;
    this.technicalVisitStatus = technicalVisitStatus;
    this.txtLabelClock = txtLabelClock;
    this.txtLabelDay = txtLabelDay;
    this.txtLabelReason = txtLabelReason;
  }

  /**
   * Returns the same view that bind received and cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is the class's only inflate overload.
   */
  @NonNull
  public static TechnicalVisitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so inflate returns the layout's own root for bind; parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_technical_visit_detail, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly. The view
    // is attached before bind runs, so if bind throws, the view stays in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TechnicalVisitDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Each lookup that returns null breaks out of this labeled block. The code after the block
    // runs only in that case, with id holding the failed id.
    missingId: {
      id = R.id.image_view_calendar;
      ImageView imageViewCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCalendar == null) {
        break missingId;
      }

      id = R.id.image_view_clock;
      ImageView imageViewClock = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClock == null) {
        break missingId;
      }

      id = R.id.image_view_reason;
      ImageView imageViewReason = ViewBindings.findChildViewById(rootView, id);
      if (imageViewReason == null) {
        break missingId;
      }

      id = R.id.technical_visit_day_value;
      TextView technicalVisitDayValue = ViewBindings.findChildViewById(rootView, id);
      if (technicalVisitDayValue == null) {
        break missingId;
      }

      id = R.id.technical_visit_detail_button_layout;
      LinearLayout technicalVisitDetailButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (technicalVisitDetailButtonLayout == null) {
        break missingId;
      }

      // Four buttons share the MinhaNetButtonWithIcon type, and each lookup relies on its id
      // alone. Swapping two of these ids in the layout would bind without error, but to the wrong
      // buttons.
      id = R.id.technical_visit_detail_cancel_button;
      MinhaNetButtonWithIcon technicalVisitDetailCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (technicalVisitDetailCancelButton == null) {
        break missingId;
      }

      id = R.id.technical_visit_detail_day_layout;
      ConstraintLayout technicalVisitDetailDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (technicalVisitDetailDayLayout == null) {
        break missingId;
      }

      id = R.id.technical_visit_detail_follow_button;
      MinhaNetButtonWithIcon technicalVisitDetailFollowButton = ViewBindings.findChildViewById(rootView, id);
      if (technicalVisitDetailFollowButton == null) {
        break missingId;
      }

      id = R.id.technical_visit_detail_info_layout;
      LinearLayout technicalVisitDetailInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (technicalVisitDetailInfoLayout == null) {
        break missingId;
      }

      id = R.id.technical_visit_detail_loading;
      MinhaNetLoading technicalVisitDetailLoading = ViewBindings.findChildViewById(rootView, id);
      if (technicalVisitDetailLoading == null) {
        break missingId;
      }

      id = R.id.technical_visit_detail_reason_layout;
      ConstraintLayout technicalVisitDetailReasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (technicalVisitDetailReasonLayout == null) {
        break missingId;
      }

      id = R.id.technical_visit_detail_reschedule_button;
      MinhaNetButtonWithIcon technicalVisitDetailRescheduleButton = ViewBindings.findChildViewById(rootView, id);
      if (technicalVisitDetailRescheduleButton == null) {
        break missingId;
      }

      id = R.id.technical_visit_detail_resume_visit_button;
      MinhaNetButtonWithIcon technicalVisitDetailResumeVisitButton = ViewBindings.findChildViewById(rootView, id);
      if (technicalVisitDetailResumeVisitButton == null) {
        break missingId;
      }

      id = R.id.technical_visit_detail_schedule_layout;
      ConstraintLayout technicalVisitDetailScheduleLayout = ViewBindings.findChildViewById(rootView, id);
      if (technicalVisitDetailScheduleLayout == null) {
        break missingId;
      }

      // The app bar and the toolbar are looked up separately under rootView, and bind does not
      // check that one contains the other.
      id = R.id.technical_visit_detail_toolbar;
      AppBarLayout technicalVisitDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (technicalVisitDetailToolbar == null) {
        break missingId;
      }

      id = R.id.technical_visit_detail_toolbar_inner;
      Toolbar technicalVisitDetailToolbarInner = ViewBindings.findChildViewById(rootView, id);
      if (technicalVisitDetailToolbarInner == null) {
        break missingId;
      }

      // Checked after both toolbar lookups, so a missing toolbar is reported ahead of a missing
      // warning view.
      id = R.id.technical_visit_detail_warning;
      CustomLayoutAlertMessage technicalVisitDetailWarning = ViewBindings.findChildViewById(rootView, id);
      if (technicalVisitDetailWarning == null) {
        break missingId;
      }

      id = R.id.technical_visit_reason_value;
      TextView technicalVisitReasonValue = ViewBindings.findChildViewById(rootView, id);
      if (technicalVisitReasonValue == null) {
        break missingId;
      }

      id = R.id.technical_visit_schedule_value;
      TextView technicalVisitScheduleValue = ViewBindings.findChildViewById(rootView, id);
      if (technicalVisitScheduleValue == null) {
        break missingId;
      }

      id = R.id.technical_visit_status;
      TextView technicalVisitStatus = ViewBindings.findChildViewById(rootView, id);
      if (technicalVisitStatus == null) {
        break missingId;
      }

      id = R.id.txt_label_clock;
      TextView txtLabelClock = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelClock == null) {
        break missingId;
      }

      id = R.id.txt_label_day;
      TextView txtLabelDay = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelDay == null) {
        break missingId;
      }

      id = R.id.txt_label_reason;
      TextView txtLabelReason = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelReason == null) {
        break missingId;
      }

      // Argument order matters here, because many arguments share the TextView, ImageView or
      // ConstraintLayout type and a reordering would still compile. The root cast also runs here,
      // after all lookups.
      return new TechnicalVisitDetailBinding((ConstraintLayout) rootView, imageViewCalendar,
          imageViewClock, imageViewReason, technicalVisitDayValue, technicalVisitDetailButtonLayout,
          technicalVisitDetailCancelButton, technicalVisitDetailDayLayout,
          technicalVisitDetailFollowButton, technicalVisitDetailInfoLayout,
          technicalVisitDetailLoading, technicalVisitDetailReasonLayout,
          technicalVisitDetailRescheduleButton, technicalVisitDetailResumeVisitButton,
          technicalVisitDetailScheduleLayout, technicalVisitDetailToolbar,
          technicalVisitDetailToolbarInner, technicalVisitDetailWarning, technicalVisitReasonValue,
          technicalVisitScheduleValue, technicalVisitStatus, txtLabelClock, txtLabelDay,
          txtLabelReason);
    }
    // Example: if txt_label_clock is missing, the twenty lookups before it succeed and id is left
    // at R.id.txt_label_clock. The message then names that entry as package:id/txt_label_clock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
