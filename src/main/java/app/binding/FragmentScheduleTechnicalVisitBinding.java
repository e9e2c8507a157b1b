/*
 * Binds the technical-visit scheduling screen to typed fields: a calendar grid and its container,
 * day-of-week labels, an hour-selector list, header and date texts, a continue button, a warning
 * component and a divider. inflate inflates the layout and passes the root to bind. bind resolves
 * ten children in a fixed order, building the instance or throwing on the first ID not found.
 * Filling the calendar, the hour list and the warning is left to the callers that use these
 * fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quaroro.netapp.R;
import br.com.quaroro.netapp.presentation.view.components.CustomLayoutAlertMessage;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentScheduleTechnicalVisitBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class under this ID is accepted. The other fields fail with
   * ClassCastException on a type mismatch.
   */
  @NonNull
  public final View billingMessageFirstDivisor;

  @NonNull
  public final LinearLayout dayOfWeekLayout;

  @NonNull
  public final RecyclerView hourSelectorRecyclerView;

  /**
   * Found by an ID whose name differs from the field name, as is also true for calendarLayout.
   * Search for the ID text, not the field name, when editing the layout.
   */
  @NonNull
  public final GridView calendarGrid;

  @NonNull
  public final RelativeLayout calendarLayout;

  @NonNull
  public final Button scheduleTvContinueButton;

  @NonNull
  public final TextView scheduleTvHeaderText;

  @NonNull
  public final TextView scheduleTvHourDateText;

  @NonNull
  public final TextView scheduleTvHourHeaderText;

  /**
   * A project-specific view class. The layout must declare this exact class under
   * schedule_warning, or the cast in bind fails.
   */
  @NonNull
  public final CustomLayoutAlertMessage scheduleWarning;

  public FragmentScheduleTechnicalVisitBinding(@NonNull RelativeLayout rootView,
      @NonNull View billingMessageFirstDivisor, @NonNull LinearLayout dayOfWeekLayout,
      @NonNull RecyclerView hourSelectorRecyclerView, @NonNull GridView calendarGrid,
      @NonNull RelativeLayout calendarLayout,
      @NonNull Button scheduleTvContinueButton, @NonNull TextView scheduleTvHeaderText,
      @NonNull TextView scheduleTvHourDateText, @NonNull TextView scheduleTvHourHeaderText,
      @NonNull CustomLayoutAlertMessage scheduleWarning) {
    this.rootView = rootView;
    this.billingMessageFirstDivisor = billingMessageFirstDivisor;
    this.dayOfWeekLayout = dayOfWeekLayout;
    this.hourSelectorRecyclerView = hourSelectorRecyclerView;
    this.calendarGrid = calendarGrid;
    this.calendarLayout = calendarLayout;
    this.scheduleTvContinueButton = scheduleTvContinueButton;
    this.scheduleTvHeaderText = scheduleTvHeaderText;
    this.scheduleTvHourDateText = scheduleTvHourDateText;
    this.scheduleTvHourHeaderText = scheduleTvHourHeaderText;
    this.scheduleWarning = scheduleWarning;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleTechnicalVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent only shapes layout params. A true attachToParent
    // with a null parent throws in addView.
    View root = inflater.inflate(R.layout.fragment_schedule_technical_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleTechnicalVisitBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run top to bottom, and each one stores its ID in id first. A break therefore leaves
    // id on the earliest missing view, and no later views are searched.
    missingId: {
      id = R.id.billing_message_first_divisor;
      View billingMessageFirstDivisor = ViewBindings.findChildViewById(rootView, id);
      if (billingMessageFirstDivisor == null) {
        break missingId;
      }

      id = R.id.day_of_week_layout;
      LinearLayout dayOfWeekLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeekLayout == null) {
        break missingId;
      }

      id = R.id.hour_selector_recycler_view;
      RecyclerView hourSelectorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hourSelectorRecyclerView == null) {
        break missingId;
      }

      // Found under the grid's own ID rather than one matching the field name. A missing grid is
      // reported under this ID.
      id = R.id.minha_net_calendar_grid;
      GridView calendarGrid = ViewBindings.findChildViewById(rootView, id);
      if (calendarGrid == null) {
        break missingId;
      }

      id = R.id.minha_net_calendar_layout;
      RelativeLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.schedule_tv_continue_button;
      Button scheduleTvContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTvContinueButton == null) {
        break missingId;
      }

      id = R.id.schedule_tv_header_text;
      TextView scheduleTvHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTvHeaderText == null) {
        break missingId;
      }

      id = R.id.schedule_tv_hour_date_text;
      TextView scheduleTvHourDateText = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTvHourDateText == null) {
        break missingId;
      }

      id = R.id.schedule_tv_hour_header_text;
      TextView scheduleTvHourHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTvHourHeaderText == null) {
        break missingId;
      }

      id = R.id.schedule_warning;
      // The result is assigned to CustomLayoutAlertMessage, so a different class under this ID
      // throws ClassCastException rather than reporting a missing view.
      CustomLayoutAlertMessage scheduleWarning = ViewBindings.findChildViewById(rootView, id);
      if (scheduleWarning == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root must be a RelativeLayout for the cast
      // to pass.
      return new FragmentScheduleTechnicalVisitBinding((RelativeLayout) rootView,
          billingMessageFirstDivisor, dayOfWeekLayout, hourSelectorRecyclerView, calendarGrid,
          calendarLayout, scheduleTvContinueButton, scheduleTvHeaderText,
          scheduleTvHourDateText, scheduleTvHourHeaderText, scheduleWarning);
    }
    // Converts the failing ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
