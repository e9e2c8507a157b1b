/*
 * Gives typed access to the eight required views of the simple band steering screen in the Wi-Fi
 * edit flow: an app bar and inner toolbar, an icon, title, message and warning texts inside a
 * message layout, and a dialog button. inflate builds the tree and passes its top view to bind,
 * which looks up each id in a fixed order and throws a NullPointerException naming the first
 * absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quaroro.netapp.R;

import com.google.android.material.appbar.AppBarLayout;

public final class WifiEditBandSteeringSimpleBinding implements ViewBinding {
    /**
     * Looked up through the id step_1_icon, which does not follow the screen's id prefix.
     */
    @NonNull
    public final ImageView iconImage;
    /**
     * Looked up through the id wifi_band_steering_show_dialog_button.
     */
    @NonNull
    public final Button dialogButton;
    @NonNull
    public final ConstraintLayout messageLayout;
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView warningMessage;
    /**
     * The AppBarLayout, found by wifi_settings_toolbar_band_steering_simple_information;
     * toolbarInformation is the Toolbar, found by
     * wifi_settings_toolbar_information_band_steering_simple. The two ids use the same words in a
     * different order.
     */
    @NonNull
    public final AppBarLayout toolbar;
    @NonNull
    public final Toolbar toolbarInformation;
    @NonNull
    public final ConstraintLayout rootView;

    public WifiEditBandSteeringSimpleBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView iconImage,
            @NonNull Button dialogButton,
            @NonNull ConstraintLayout messageLayout,
            @NonNull TextView message,
            @NonNull TextView title,
            @NonNull TextView warningMessage,
            @NonNull AppBarLayout toolbar,
            @NonNull Toolbar toolbarInformation) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.dialogButton = dialogButton;
        this.messageLayout = messageLayout;
        this.message = message;
        this.title = title;
        this.warningMessage = warningMessage;
        this.toolbar = toolbar;
        this.toolbarInformation = toolbarInformation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WifiEditBandSteeringSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the call return the layout's own top view for bind; parent must
        // be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_wifi_edit_band_steering_simple, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static WifiEditBandSteeringSimpleBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so a null result leaves the absent view's id for the
        // message. Example: with step_1_icon and the dialog button found but no message layout, id
        // is wifi_edit_band_steering_simple_layout_message.
        int id = R.id.step_1_icon;
        ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (iconImage != null) {
            id = R.id.wifi_band_steering_show_dialog_button;
            Button dialogButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (dialogButton != null) {
                id = R.id.wifi_edit_band_steering_simple_layout_message;
                ConstraintLayout messageLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (messageLayout != null) {
                    id = R.id.wifi_edit_band_steering_simple_message;
                    TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (message != null) {
                        id = R.id.wifi_edit_band_steering_simple_title;
                        TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (title != null) {
                            id = R.id.wifi_edit_band_steering_simple_warning_message;
                            TextView warningMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (warningMessage != null) {
                                id = R.id.wifi_settings_toolbar_band_steering_simple_information;
                                AppBarLayout toolbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
                                if (toolbar != null) {
                                    id = R.id.wifi_settings_toolbar_information_band_steering_simple;
                                    Toolbar toolbarInformation = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                                    if (toolbarInformation != null) {
                                        // Reached only when all eight lookups succeeded; casting
                                        // rootView throws ClassCastException if the top view is
                                        // not a ConstraintLayout.
                                        return new WifiEditBandSteeringSimpleBinding((ConstraintLayout) rootView, iconImage, dialogButton, messageLayout, message, title, warningMessage, toolbar, toolbarInformation);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full "package:id/name" form of the absent view's id for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
