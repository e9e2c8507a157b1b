/*
 * Binds the update-contact form layout to typed fields. The form has phone, cellphone and email
 * text fields, each with its own input layout, plus a checkbox, save and cancel buttons, a warning
 * image and title, a loading view and a header block. inflate builds the layout without attaching
 * it, adds it to the parent only on request, and then hands the root to bind. bind looks up
 * seventeen views in a fixed order and builds the binding only when all are found. If one is
 * missing, it throws a NullPointerException naming the first id it could not find. Fields are
 * final and set once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quaroro.netapp.R;
import br.com.quaroro.netapp.presentation.view.components.CustomTextInputLayout;
import br.com.quaroro.netapp.presentation.view.components.MinhaNetLoading;

/**
 * Class to bind the layout with the views
 */
public final class FragmentScheduleTechnicalVisitUpdateContactBinding implements ViewBinding {
    /**
     * Root passed to bind and cast to RelativeLayout; it is not looked up by id, and getRoot
     * returns it.
     */
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final LinearLayout bottomComponents;
    @NonNull
    public final Button cancelButton;
    /**
     * Field names drop the long id prefix: this one comes from
     * schedule_technical_visit_update_registration_cellphone_layout, and that prefix applies to
     * every field from bottomComponents to warningTitle.
     */
    @NonNull
    public final CustomTextInputLayout cellphoneLayout;
    /**
     * The text field and its surrounding input layout are bound by two separate lookups, so both
     * must exist under the root for bind to succeed.
     */
    @NonNull
    public final EditText cellphoneText;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final CustomTextInputLayout emailLayout;
    @NonNull
    public final EditText emailText;
    @NonNull
    public final ConstraintLayout layoutMessage;
    /**
     * The lookup result is cast to this component class when it is assigned, so a view of another
     * class carrying this id throws ClassCastException in bind.
     */
    @NonNull
    public final MinhaNetLoading loading;
    @NonNull
    public final CustomTextInputLayout phoneLayout;
    @NonNull
    public final EditText phoneText;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final ImageView warning;
    @NonNull
    public final TextView warningTitle;
    /**
     * The three wifiEdit fields come from ids wifi_edit_form_layout, wifi_edit_title and
     * wifi_edit_toolbar, which do not share the prefix of the others.
     */
    @NonNull
    public final ConstraintLayout wifiEditFormLayout;
    @NonNull
    public final TextView wifiEditTitle;
    @NonNull
    public final LinearLayout wifiEditToolbar;

    /**
     * Parameters come in the same order bind looks them up, alphabetical by field name; three
     * EditText, three CustomTextInputLayout and several pairs of other types sit side by side, so
     * swapping two of the same type compiles but binds the wrong views.
     */
    public FragmentScheduleTechnicalVisitUpdateContactBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout bottomComponents, @NonNull Button cancelButton,
            @NonNull CustomTextInputLayout cellphoneLayout, @NonNull EditText cellphoneText,
            @NonNull CheckBox checkbox, @NonNull CustomTextInputLayout emailLayout,
            @NonNull EditText emailText, @NonNull ConstraintLayout layoutMessage,
            @NonNull MinhaNetLoading loading, @NonNull CustomTextInputLayout phoneLayout,
            @NonNull EditText phoneText, @NonNull Button saveButton, @NonNull ImageView warning,
            @NonNull TextView warningTitle, @NonNull ConstraintLayout wifiEditFormLayout,
            @NonNull TextView wifiEditTitle, @NonNull LinearLayout wifiEditToolbar) {
        this.rootView = rootView;
        this.bottomComponents = bottomComponents;
        this.cancelButton = cancelButton;
        this.cellphoneLayout = cellphoneLayout;
        this.cellphoneText = cellphoneText;
        this.checkbox = checkbox;
        this.emailLayout = emailLayout;
        this.emailText = emailText;
        this.layoutMessage = layoutMessage;
        this.loading = loading;
        this.phoneLayout = phoneLayout;
        this.phoneText = phoneText;
        this.saveButton = saveButton;
        this.warning = warning;
        this.warningTitle = warningTitle;
        this.wifiEditFormLayout = wifiEditFormLayout;
        this.wifiEditTitle = wifiEditTitle;
        this.wifiEditToolbar = wifiEditToolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * The caller's parent is used for layout parameters and, on request, as the place where the
     * new root is added.
     */
    @NonNull
    public static FragmentScheduleTechnicalVisitUpdateContactBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing true here would make the inflater return the parent instead of the layout root,
        // and bind would then search and cast the wrong view; attaching is done below instead.
        View root = inflater.inflate(R.layout.fragment_schedule_technical_visit_update_contact, parent, false);
        // With attachToParent true, parent must be non-null despite @Nullable, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns a binding with every field set, or throws; it never returns null.
     */
    @NonNull
    public static FragmentScheduleTechnicalVisitUpdateContactBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so the error path can name the view that was missing.
        int id;
        // A break jumps past the return to the error path; reaching the end of the block normally
        // is impossible because it ends in a return.
        missingId:
        {
            // Lookups run in this order and stop at the first miss: if the email EditText is
            // absent, id still holds the email_text id when the break happens, so the message
            // names it and the phone fields are not checked.
            id = R.id.schedule_technical_visit_update_registration_bottom_components;
            LinearLayout bottomComponents = ViewBindings.findChildViewById(rootView, id);
            if (bottomComponents == null) {
                break missingId;
            }

            id = R.id.schedule_technical_visit_update_registration_cancel_button;
            Button cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.schedule_technical_visit_update_registration_cellphone_layout;
            CustomTextInputLayout cellphoneLayout = ViewBindings.findChildViewById(rootView, id);
            if (cellphoneLayout == null) {
                break missingId;
            }

            id = R.id.schedule_technical_visit_update_registration_cellphone_text;
            EditText cellphoneText = ViewBindings.findChildViewById(rootView, id);
            if (cellphoneText == null) {
                break missingId;
            }

            id = R.id.schedule_technical_visit_update_registration_checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.schedule_technical_visit_update_registration_email_layout;
            CustomTextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
            if (emailLayout == null) {
                break missingId;
            }

            id = R.id.schedule_technical_visit_update_registration_email_text;
            EditText emailText = ViewBindings.findChildViewById(rootView, id);
            if (emailText == null) {
                break missingId;
            }

            id = R.id.schedule_technical_visit_update_registration_layout_message;
            ConstraintLayout layoutMessage = ViewBindings.findChildViewById(rootView, id);
            if (layoutMessage == null) {
                break missingId;
            }

            id = R.id.schedule_technical_visit_update_registration_loading;
            MinhaNetLoading loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.schedule_technical_visit_update_registration_phone_layout;
            CustomTextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneLayout == null) {
                break missingId;
            }

            id = R.id.schedule_technical_visit_update_registration_phone_text;
            EditText phoneText = ViewBindings.findChildViewById(rootView, id);
            if (phoneText == null) {
                break missingId;
            }

            id = R.id.schedule_technical_visit_update_registration_save_button;
            Button saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.schedule_technical_visit_update_registration_warning;
            ImageView warning = ViewBindings.findChildViewById(rootView, id);
            if (warning == null) {
                break missingId;
            }

            id = R.id.schedule_technical_visit_update_registration_warning_title;
            TextView warningTitle = ViewBindings.findChildViewById(rootView, id);
            if (warningTitle == null) {
                break missingId;
            }

            // A lookup matches only a view with this id below this root, so a view elsewhere that
            // shares the id does not count.
            id = R.id.wifi_edit_form_layout;
            ConstraintLayout wifiEditFormLayout = ViewBindings.findChildViewById(rootView, id);
            if (wifiEditFormLayout == null) {
                break missingId;
            }

            id = R.id.wifi_edit_title;
            TextView wifiEditTitle = ViewBindings.findChildViewById(rootView, id);
            if (wifiEditTitle == null) {
                break missingId;
            }

            id = R.id.wifi_edit_toolbar;
            LinearLayout wifiEditToolbar = ViewBindings.findChildViewById(rootView, id);
            if (wifiEditToolbar == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException rather
            // than the missing-view error.
            return new FragmentScheduleTechnicalVisitUpdateContactBinding((RelativeLayout) rootView,
                    bottomComponents, cancelButton, cellphoneLayout, cellphoneText, checkbox,
                    emailLayout, emailText, layoutMessage, loading, phoneLayout, phoneText,
                    saveButton, warning, warningTitle, wifiEditFormLayout, wifiEditTitle,
                    wifiEditToolbar);
        }
        // getResourceName gives the id in package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view ends in an exception, not a null binding, so a caller that wants a
        // fallback has to catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
