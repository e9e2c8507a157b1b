/*
 * Binds the technical-visit confirmation layout to typed fields. inflate builds it under an
 * optional parent and hands it to bind. bind resolves thirty required descendants by id in a fixed
 * order and passes them, with the root cast to ConstraintLayout, to the constructor. They are four
 * image views, four ConstraintLayouts, four plain Views, twelve text views, two check boxes, a
 * Button, a CustomButton, a NestedScrollView and a loading view. Any missing id stops bind and
 * throws a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quaroro.netapp.R;
import br.com.quaroro.netapp.presentation.view.components.CustomButton;
import br.com.quaroro.netapp.presentation.view.components.MinhaNetLoading;

public final class ScheduleTechnicalVisitConfirmBinding implements ViewBinding {

    /**
     * The inflated root, returned by getRoot. bind fills it by casting the passed view rather than
     * looking it up, since findChildViewById only searches below the root.
     */
    public final ConstraintLayout rootView;

    public final ImageView imageViewAddress;

    public final ImageView imageViewCalendar;

    public final ImageView imageViewClock;

    public final ImageView imageViewReason;

    public final ConstraintLayout scheduleTvConfirmationAddress;

    /**
     * Typed as plain View, like the other three Divisor fields, so bind assigns the lookup result
     * without a cast and any view class with this id satisfies it.
     */
    public final View scheduleTvConfirmationAddressDivisor;

    public final TextView scheduleTvConfirmationAdressValue;

    public final Button scheduleTvConfirmationContinueButton;

    public final CheckBox scheduleTvConfirmationDateConvenienceAccept;

    public final ConstraintLayout scheduleTvConfirmationDay;

    public final View scheduleTvConfirmationDayDivisor;

    public final TextView scheduleTvConfirmationDayValue;

    public final TextView scheduleTvConfirmationHeader;

    public final ConstraintLayout scheduleTvConfirmationHour;

    public final View scheduleTvConfirmationHourDivisor;

    public final TextView scheduleTvConfirmationHourValue;

    public final TextView scheduleTvConfirmationLabelAdress;

    public final TextView scheduleTvConfirmationLabelCellphoneInfo;

    public final TextView scheduleTvConfirmationLabelHour;

    public final TextView scheduleTvConfirmationLabelNotRecognizeInfo;

    public final TextView scheduleTvConfirmationLabelUpdateInfo;

    /**
     * A custom loading view. bind casts to this exact class, so the view with this id in the
     * layout must be this class or a subclass, or binding fails with ClassCastException.
     */
    public final MinhaNetLoading scheduleTvConfirmationLoading;

    public final ConstraintLayout scheduleTvConfirmationReason;

    public final View scheduleTvConfirmationReasonDivisor;

    public final TextView scheduleTvConfirmationReasonLabel;

    public final TextView scheduleTvConfirmationReasonValue;

    /**
     * Other bound views may be nested anywhere inside this scroll view. The lookups search each
     * child's whole subtree, so nesting depth does not affect whether a view is found.
     */
    public final NestedScrollView scheduleTvConfirmationScroll;

    public final CheckBox scheduleTvConfirmationUpdateRegistration;

    /**
     * A custom button type, separate from the plain Button above. The cast in bind requires the
     * layout's view with this id to be a CustomButton or a subclass.
     */
    public final CustomButton scheduleTvShowModalResearch;

    public final TextView txtScheduleTvConfirmationLabelDay;

    /**
     * Arguments are positional, and twelve of them share the TextView type. Swapping two of those
     * still compiles but wires fields to the wrong views, so the call in bind must keep exactly
     * this parameter order. No argument is checked for null.
     */
    public ScheduleTechnicalVisitConfirmBinding(ConstraintLayout rootView,
            ImageView imageViewAddress, ImageView imageViewCalendar,
            ImageView imageViewClock, ImageView imageViewReason,
            ConstraintLayout scheduleTvConfirmationAddress,
            View scheduleTvConfirmationAddressDivisor,
            TextView scheduleTvConfirmationAdressValue,
            Button scheduleTvConfirmationContinueButton,
            CheckBox scheduleTvConfirmationDateConvenienceAccept,
            ConstraintLayout scheduleTvConfirmationDay,
            View scheduleTvConfirmationDayDivisor,
            TextView scheduleTvConfirmationDayValue,
            TextView scheduleTvConfirmationHeader,
            ConstraintLayout scheduleTvConfirmationHour,
            View scheduleTvConfirmationHourDivisor,
            TextView scheduleTvConfirmationHourValue,
            TextView scheduleTvConfirmationLabelAdress,
            TextView scheduleTvConfirmationLabelCellphoneInfo,
            TextView scheduleTvConfirmationLabelHour,
            TextView scheduleTvConfirmationLabelNotRecognizeInfo,
            TextView scheduleTvConfirmationLabelUpdateInfo,
            MinhaNetLoading scheduleTvConfirmationLoading,
            ConstraintLayout scheduleTvConfirmationReason,
            View scheduleTvConfirmationReasonDivisor,
            TextView scheduleTvConfirmationReasonLabel,
            TextView scheduleTvConfirmationReasonValue,
            NestedScrollView scheduleTvConfirmationScroll,
            CheckBox scheduleTvConfirmationUpdateRegistration,
            CustomButton scheduleTvShowModalResearch,
            TextView txtScheduleTvConfirmationLabelDay) {
        this.rootView = rootView;
        this.imageViewAddress = imageViewAddress;
        this.imageViewCalendar = imageViewCalendar;
        this.imageViewClock = imageViewClock;
        this.imageViewReason = imageViewReason;
        this.scheduleTvConfirmationAddress = scheduleTvConfirmationAddress;
        this.scheduleTvConfirmationAddressDivisor = scheduleTvConfirmationAddressDivisor;
        this.scheduleTvConfirmationAdressValue = scheduleTvConfirmationAdressValue;
        this.scheduleTvConfirmationContinueButton = scheduleTvConfirmationContinueButton;
        this.scheduleTvConfirmationDateConvenienceAccept =
                scheduleTvConfirmationDateConvenienceAccept;
        this.scheduleTvConfirmationDay = scheduleTvConfirmationDay;
        this.scheduleTvConfirmationDayDivisor = scheduleTvConfirmationDayDivisor;
        this.scheduleTvConfirmationDayValue = scheduleTvConfirmationDayValue;
        this.scheduleTvConfirmationHeader = scheduleTvConfirmationHeader;
        this.scheduleTvConfirmationHour = scheduleTvConfirmationHour;
        this.scheduleTvConfirmationHourDivisor = scheduleTvConfirmationHourDivisor;
        this.scheduleTvConfirmationHourValue = scheduleTvConfirmationHourValue;
        this.scheduleTvConfirmationLabelAdress = scheduleTvConfirmationLabelAdress;
        this.scheduleTvConfirmationLabelCellphoneInfo = scheduleTvConfirmationLabelCellphoneInfo;
        this.scheduleTvConfirmationLabelHour = scheduleTvConfirmationLabelHour;
        this.scheduleTvConfirmationLabelNotRecognizeInfo = scheduleTvConfirmationLabelNotRecognizeInfo;
        this.scheduleTvConfirmationLabelUpdateInfo = scheduleTvConfirmationLabelUpdateInfo;
        this.scheduleTvConfirmationLoading = scheduleTvConfirmationLoading;
        this.scheduleTvConfirmationReason = scheduleTvConfirmationReason;
        this.scheduleTvConfirmationReasonDivisor = scheduleTvConfirmationReasonDivisor;
        this.scheduleTvConfirmationReasonLabel = scheduleTvConfirmationReasonLabel;
        this.scheduleTvConfirmationReasonValue = scheduleTvConfirmationReasonValue;
        this.scheduleTvConfirmationScroll = scheduleTvConfirmationScroll;
        this.scheduleTvConfirmationUpdateRegistration = scheduleTvConfirmationUpdateRegistration;
        this.scheduleTvShowModalResearch = scheduleTvShowModalResearch;
        this.txtScheduleTvConfirmationLabelDay = txtScheduleTvConfirmationLabelDay;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The resource inflated is fragment_schedule_technical_visit_confirm, whose name differs from
     * this class. With attachToParent false, a non-null parent still shapes the layout params. A
     * null parent with attachToParent true fails at addView.
     */
    public static ScheduleTechnicalVisitConfirmBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_schedule_technical_visit_confirm, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any root view, inflated here or elsewhere. Each lookup scans the root's children in
     * order and searches each subtree depth-first, returning the first match. If the layout
     * repeats an id, the field gets the earliest view in that traversal.
     */
    public static ScheduleTechnicalVisitConfirmBinding bind(View rootView) {
        int id;
        missingId: {
            // Lookups run in the order written, which follows the alphabetical order of the id
            // names, and stop at the first null. With several views missing, only the first in
            // this order is reported, so fixing one may reveal the next on a later run.
            id = R.id.image_view_address;
            ImageView imageViewAddress = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageViewAddress == null) {
                break missingId;
            }

            id = R.id.image_view_calendar;
            ImageView imageViewCalendar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageViewCalendar == null) {
                break missingId;
            }

            id = R.id.image_view_clock;
            ImageView imageViewClock = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageViewClock == null) {
                break missingId;
            }

            id = R.id.image_view_reason;
            ImageView imageViewReason = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageViewReason == null) {
                break missingId;
            }

            id = R.id.schedule_tv_confirmation_address;
            ConstraintLayout scheduleTvConfirmationAddress =
                    (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (scheduleTvConfirmationAddress == null) {
                break missingId;
            }

            id = R.id.schedule_tv_confirmation_address_divisor;
            // The result is used as a plain View, so this lookup can fail only when the id is
            // absent, never on type.
            View scheduleTvConfirmationAddressDivisor = ViewBindings.findChildViewById(rootView, id);
            if (scheduleTvConfirmationAddressDivisor == null) {
                break missingId;
            }

            id = R.id.schedule_tv_confirmation_adress_value;
            TextView scheduleTvConfirmationAdressValue =
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if (scheduleTvConfirmationAdressValue == null) {
                break missingId;
            }

            id = R.id.schedule_tv_confirmation_continue_button;
            Button scheduleTvConfirmationContinueButton =
                    (Button) ViewBindings.findChildViewById(rootView, id);
            if (scheduleTvConfirmationContinueButton == null) {
                break missingId;
            }

            // The result is cast to CheckBox. A different widget with this id raises
            // ClassCastException here, and the remaining lookups never run.
            id = R.id.schedule_tv_confirmation_date_convenience_accept;
            CheckBox scheduleTvConfirmationDateConvenienceAccept =
                    (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (scheduleTvConfirmationDateConvenienceAccept == null) {
                break missingId;
            }

            id = R.id.schedule_tv_confirmation_day;
            ConstraintLayout scheduleTvConfirmationDay =
                    (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (scheduleTvConfirmationDay == null) {
                break missingId;
            }

            id = R.id.schedule_tv_confirmation_day_divisor;
            View scheduleTvConfirmationDayDivisor = ViewBindings.findChildViewById(rootView, id);
            if (scheduleTvConfirmationDayDivisor == null) {
                break missingId;
            }

            id = R.id.schedule_tv_confirmation_day_value;
            TextView scheduleTvConfirmationDayValue =
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if (scheduleTvConfirmationDayValue == null) {
                break missingId;
            }

            id = R.id.schedule_tv_confirmation_header;
            TextView scheduleTvConfirmationHeader =
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if (scheduleTvConfirmationHeader == null) {
                break missingId;
            }

            id = R.id.schedule_tv_confirmation_hour;
            ConstraintLayout scheduleTvConfirmationHour =
                    (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (scheduleTvConfirmationHour == null) {
                break missingId;
            }

            id = R.id.schedule_tv_confirmation_hour_divisor;
            View scheduleTvConfirmationHourDivisor = ViewBindings.findChildViewById(rootView, id);
            if (scheduleTvConfirmationHourDivisor == null) {
                break missingId;
            }

            id = R.id.schedule_tv_confirmation_hour_value;
            TextView scheduleTvConfirmationHourValue =
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if (scheduleTvConfirmationHourValue == null) {
                break missingId;
            }

            id = R.id.schedule_tv_confirmation_label_adress;
            TextView scheduleTvConfirmationLabelAdress =
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if (scheduleTvConfirmationLabelAdress == null) {
                break missingId;
            }

            id = R.id.schedule_tv_confirmation_label_cellphone_info;
            TextView scheduleTvConfirmationLabelCellphoneInfo =
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if (scheduleTvConfirmationLabelCellphoneInfo == null) {
                break missingId;
            }

            id = R.id.schedule_tv_confirmation_label_hour;
            TextView scheduleTvConfirmationLabelHour =
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if (scheduleTvConfirmationLabelHour == null) {
                break missingId;
            }

            id = R.id.schedule_tv_confirmation_label_not_recognize_info;
            TextView scheduleTvConfirmationLabelNotRecognizeInfo =
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if (scheduleTvConfirmationLabelNotRecognizeInfo == null) {
                break missingId;
            }

            id = R.id.schedule_tv_confirmation_label_update_info;
            TextView scheduleTvConfirmationLabelUpdateInfo =
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if (scheduleTvConfirmationLabelUpdateInfo == null) {
                break missingId;
            }

            id = R.id.schedule_tv_confirmation_loading;
            // The loading view is cast to its custom class, so a view of another type with this id
            // fails here with ClassCastException rather than the missing-id message.
            MinhaNetLoading scheduleTvConfirmationLoading =
                    (MinhaNetLoading) ViewBindings.findChildViewById(rootView, id);
            if (scheduleTvConfirmationLoading == null) {
                break missingId;
            }

            id = R.id.schedule_tv_confirmation_reason;
            ConstraintLayout scheduleTvConfirmationReason =
                    (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (scheduleTvConfirmationReason == null) {
                break missingId;
            }

            id = R.id.schedule_tv_confirmation_reason_divisor;
            View scheduleTvConfirmationReasonDivisor = ViewBindings.findChildViewById(rootView, id);
            if (scheduleTvConfirmationReasonDivisor == null) {
                break missingId;
            }

            id = R.id.schedule_tv_confirmation_reason_label;
            TextView scheduleTvConfirmationReasonLabel =
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if (scheduleTvConfirmationReasonLabel == null) {
                break missingId;
            }

            id = R.id.schedule_tv_confirmation_reason_value;
            TextView scheduleTvConfirmationReasonValue =
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if (scheduleTvConfirmationReasonValue == null) {
                break missingId;
            }

            id = R.id.schedule_tv_confirmation_scroll;
            // A NestedScrollView holds one direct child. Views below it are still found by the
            // lookups, because each search covers a full subtree.
            NestedScrollView scheduleTvConfirmationScroll =
                    (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scheduleTvConfirmationScroll == null) {
                break missingId;
            }

            id = R.id.schedule_tv_confirmation_update_registration;
            CheckBox scheduleTvConfirmationUpdateRegistration =
                    (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (scheduleTvConfirmationUpdateRegistration == null) {
                break missingId;
            }

            id = R.id.schedule_tv_show_modal_research;
            // The cast requires the custom button class; a plain Button with this id would throw
            // ClassCastException here.
            CustomButton scheduleTvShowModalResearch =
                    (CustomButton) ViewBindings.findChildViewById(rootView, id);
            if (scheduleTvShowModalResearch == null) {
                break missingId;
            }

            id = R.id.txt_schedule_tv_confirmation_label_day;
            // The last of the thirty lookups; reaching the return below means every required view
            // was found.
            TextView txtScheduleTvConfirmationLabelDay =
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtScheduleTvConfirmationLabelDay == null) {
                break missingId;
            }

            // The root is cast only now, so a root that is not a ConstraintLayout is reported only
            // once every child exists. The argument order must match the constructor's parameters
            // one for one.
            return new ScheduleTechnicalVisitConfirmBinding((ConstraintLayout) rootView,
                    imageViewAddress, imageViewCalendar, imageViewClock, imageViewReason,
                    scheduleTvConfirmationAddress, scheduleTvConfirmationAddressDivisor,
                    scheduleTvConfirmationAdressValue, scheduleTvConfirmationContinueButton,
                    scheduleTvConfirmationDateConvenienceAccept, scheduleTvConfirmationDay,
                    scheduleTvConfirmationDayDivisor, scheduleTvConfirmationDayValue,
                    scheduleTvConfirmationHeader, scheduleTvConfirmationHour,
                    scheduleTvConfirmationHourDivisor, scheduleTvConfirmationHourValue,
                    scheduleTvConfirmationLabelAdress, scheduleTvConfirmationLabelCellphoneInfo,
                    scheduleTvConfirmationLabelHour, scheduleTvConfirmationLabelNotRecognizeInfo,
                    scheduleTvConfirmationLabelUpdateInfo, scheduleTvConfirmationLoading,
                    scheduleTvConfirmationReason, scheduleTvConfirmationReasonDivisor,
                    scheduleTvConfirmationReasonLabel, scheduleTvConfirmationReasonValue,
                    scheduleTvConfirmationScroll, scheduleTvConfirmationUpdateRegistration,
                    scheduleTvShowModalResearch, txtScheduleTvConfirmationLabelDay);
        }
        // getResourceName returns the full name in package:type/entry form. For example, a missing
        // header gives "br.com.quaroro.netapp:id/schedule_tv_confirmation_header".
        String missingId = rootView.getResources().getResourceName(id);
        // Callers that catch this exception get no partial binding; bind either returns a complete
        // object or throws.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
