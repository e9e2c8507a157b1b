/*
 * Binds the data-consent fragment screen: a save button, geolocation and profiling switches each
 * with a title and description text, heading and description texts, a privacy portal link text, a
 * divider, a loading view, a scroll container and the nested toolbar binding. inflate creates the
 * hierarchy and passes its top view to bind, which walks the ids in a fixed order, hands the
 * include to the toolbar binding's own bind, and constructs the object only when every lookup
 * succeeds. A view not found ends the walk with a NullPointerException naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quaroro.netapp.R;
import br.com.quaroro.netapp.presentation.view.components.MinhaNetLoading;

/**
 * Binding for fragment_data_consent. Its root is also exposed as contentLayout. The transparent
 * toolbar comes as a nested ToolbarWithTitleBinding rather than a single view.
 */
public final class FragmentDataConsentBinding implements ViewBinding {
    @NonNull
    public final AppCompatButton buttonSavePreferences;
    /**
     * The same object as rootView, since bind passes the one cast root for both parameters;
     * changes made through either field are seen through the other.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * A nested binding, not a view: its fields come from ToolbarWithTitleBinding.bind run on the
     * include's top view.
     */
    @NonNull
    public final ToolbarWithTitleBinding includeToolbarTransparent;
    /**
     * Project loading component; bind casts the found view to MinhaNetLoading, so the layout must
     * declare that class under loading_data_consent.
     */
    @NonNull
    public final MinhaNetLoading loadingDataConsent;
    @NonNull
    public final NestedScrollView nestedScrollViewContainer;
    /**
     * The two switches are looked up in this order, geolocation before profiling, each paired with
     * its own title and description TextView fields below.
     */
    @NonNull
    public final SwitchCompat switchGeolocation;
    @NonNull
    public final SwitchCompat switchProfiling;
    @NonNull
    public final TextView textViewDescription;
    @NonNull
    public final TextView textViewGeolocation;
    @NonNull
    public final TextView textViewGeolocationDescription;
    /**
     * Held as a plain TextView; nothing in this class sets up link handling on it.
     */
    @NonNull
    public final TextView textViewPrivacyPortalLink;
    @NonNull
    public final TextView textViewProfiling;
    @NonNull
    public final TextView textViewProfilingDescription;
    @NonNull
    public final TextView textViewTitle;
    /**
     * Divider typed as plain View, so bind stores it without a cast.
     */
    @NonNull
    public final View viewLine;
    @NonNull
    public final ConstraintLayout rootView;

    public FragmentDataConsentBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton buttonSavePreferences,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ToolbarWithTitleBinding includeToolbarTransparent,
            @NonNull MinhaNetLoading loadingDataConsent,
            @NonNull NestedScrollView nestedScrollViewContainer,
            @NonNull SwitchCompat switchGeolocation,
            @NonNull SwitchCompat switchProfiling,
            @NonNull TextView textViewDescription,
            @NonNull TextView textViewGeolocation,
            @NonNull TextView textViewGeolocationDescription,
            @NonNull TextView textViewPrivacyPortalLink,
            @NonNull TextView textViewProfiling,
            @NonNull TextView textViewProfilingDescription,
            @NonNull TextView textViewTitle,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.buttonSavePreferences = buttonSavePreferences;
        this.contentLayout = contentLayout;
        this.includeToolbarTransparent = includeToolbarTransparent;
        this.loadingDataConsent = loadingDataConsent;
        this.nestedScrollViewContainer = nestedScrollViewContainer;
        this.switchGeolocation = switchGeolocation;
        this.switchProfiling = switchProfiling;
        this.textViewDescription = textViewDescription;
        this.textViewGeolocation = textViewGeolocation;
        this.textViewGeolocationDescription = textViewGeolocationDescription;
        this.textViewPrivacyPortalLink = textViewPrivacyPortalLink;
        this.textViewProfiling = textViewProfiling;
        this.textViewProfilingDescription = textViewProfilingDescription;
        this.textViewTitle = textViewTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDataConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the call return the layout's own top view, which bind needs;
        // parent still lends its layout params.
        View root = inflater.inflate(R.layout.fragment_data_consent, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentDataConsentBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so a null result leaves that view's id in place
        // for the error message at the end.
        int id = R.id.button_save_preferences;
        AppCompatButton buttonSavePreferences = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
        // Once the button is found the root is cast straight away, so a root of another class
        // fails with ClassCastException before any later id is checked.
        if (buttonSavePreferences != null) {
            // The root view itself doubles as the content layout.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;
            id = R.id.include_toolbar_transparent;
            // The include is first looked up as a plain View so a missing include id is caught by
            // the null check and reported like any other view.
            View toolbarTransparentView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTransparentView != null) {
                // Any exception thrown inside the nested bind propagates out of this method
                // unchanged rather than through the message at the end.
                ToolbarWithTitleBinding includeToolbarTransparent = ToolbarWithTitleBinding.bind(toolbarTransparentView);
                id = R.id.loading_data_consent;
                MinhaNetLoading loadingDataConsent = (MinhaNetLoading) ViewBindings.findChildViewById(rootView, id);
                if (loadingDataConsent != null) {
                    id = R.id.nestedScrollView_container;
                    NestedScrollView nestedScrollViewContainer = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                    if (nestedScrollViewContainer != null) {
                        id = R.id.switch_geolocation;
                        SwitchCompat switchGeolocation = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
                        if (switchGeolocation != null) {
                            id = R.id.switch_profiling;
                            SwitchCompat switchProfiling = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
                            if (switchProfiling != null) {
                                id = R.id.textView_description;
                                TextView textViewDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (textViewDescription != null) {
                                    id = R.id.textView_geolocation;
                                    TextView textViewGeolocation = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (textViewGeolocation != null) {
                                        id = R.id.textView_geolocation_description;
                                        TextView textViewGeolocationDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (textViewGeolocationDescription != null) {
                                            id = R.id.textView_privacy_portal_link;
                                            TextView textViewPrivacyPortalLink = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (textViewPrivacyPortalLink != null) {
                                                id = R.id.textView_profiling;
                                                TextView textViewProfiling = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (textViewProfiling != null) {
                                                    id = R.id.textView_profiling_description;
                                                    TextView textViewProfilingDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (textViewProfilingDescription != null) {
                                                        id = R.id.textView_title;
                                                        TextView textViewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (textViewTitle != null) {
                                                            id = R.id.view_line;
                                                            View viewLine = ViewBindings.findChildViewById(rootView, id);
                                                            if (viewLine != null) {
                                                                // contentLayout is passed twice, as rootView and as
                                                                // contentLayout, which is what makes the two fields
                                                                // the same object; the remaining arguments follow
                                                                // the constructor's parameter order.
                                                                return new FragmentDataConsentBinding(contentLayout, buttonSavePreferences, contentLayout, includeToolbarTransparent, loadingDataConsent, nestedScrollViewContainer, switchGeolocation, switchProfiling, textViewDescription, textViewGeolocation, textViewGeolocationDescription, textViewPrivacyPortalLink, textViewProfiling, textViewProfilingDescription, textViewTitle, viewLine);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full "package:id/name" form. Example: if every view but
        // switch_profiling is present, id still holds switch_profiling here and the message ends
        // with id/switch_profiling.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
