/*
 * Gives typed access to the eight required views of the band steering csat screen in the Wi-Fi
 * edit flow: an app bar and inner toolbar, a content layout, a recycler list, continue and skip
 * buttons, and a loading layout with a Lottie dot. inflate builds the tree and passes its top view
 * to bind, which looks up each id in a fixed order and throws a NullPointerException naming the
 * first absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quaroro.netapp.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;

public final class WifiEditBandSteeringCsatBinding implements ViewBinding {
    /**
     * Found by the id wifi_edit_band_steering_csat_constraintLayout under the root and held
     * separately from rootView.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final Button continueButton;
    /**
     * loadingLayout uses the id wifi_edit_band_steering_csat_loading and loadingDot the id ending
     * in _loading_dot; the field names drop the screen prefix.
     */
    @NonNull
    public final LinearLayout loadingLayout;
    @NonNull
    public final LottieAnimationView loadingDot;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final Button skipButton;
    /**
     * Despite its name this field is the AppBarLayout (id ending in _csat_toolbar); the Toolbar
     * itself is toolbarBeforeStart (id ending in _toolbar_before_start).
     */
    @NonNull
    public final AppBarLayout toolbar;
    @NonNull
    public final Toolbar toolbarBeforeStart;
    @NonNull
    public final ConstraintLayout rootView;

    public WifiEditBandSteeringCsatBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout,
            @NonNull Button continueButton,
            @NonNull LinearLayout loadingLayout,
            @NonNull LottieAnimationView loadingDot,
            @NonNull RecyclerView recycler,
            @NonNull Button skipButton,
            @NonNull AppBarLayout toolbar,
            @NonNull Toolbar toolbarBeforeStart) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.continueButton = continueButton;
        this.loadingLayout = loadingLayout;
        this.loadingDot = loadingDot;
        this.recycler = recycler;
        this.skipButton = skipButton;
        this.toolbar = toolbar;
        this.toolbarBeforeStart = toolbarBeforeStart;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WifiEditBandSteeringCsatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the call return the layout's own top view for bind; parent must
        // be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_wifi_edit_band_steering_csat, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static WifiEditBandSteeringCsatBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so a null result leaves the absent view's id for the
        // message. Example: if only the recycler is absent, id is
        // wifi_edit_band_steering_csat_recycler when control falls out.
        int id = R.id.wifi_edit_band_steering_csat_constraintLayout;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (constraintLayout != null) {
            id = R.id.wifi_edit_band_steering_csat_continue_button;
            Button continueButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (continueButton != null) {
                id = R.id.wifi_edit_band_steering_csat_loading;
                LinearLayout loadingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (loadingLayout != null) {
                    id = R.id.wifi_edit_band_steering_csat_loading_dot;
                    LottieAnimationView loadingDot = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
                    if (loadingDot != null) {
                        id = R.id.wifi_edit_band_steering_csat_recycler;
                        RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                        if (recycler != null) {
                            id = R.id.wifi_edit_band_steering_csat_skip_button;
                            Button skipButton = (Button) ViewBindings.findChildViewById(rootView, id);
                            if (skipButton != null) {
                                id = R.id.wifi_edit_band_steering_csat_toolbar;
                                AppBarLayout toolbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
                                if (toolbar != null) {
                                    id = R.id.wifi_edit_band_steering_csat_toolbar_before_start;
                                    Toolbar toolbarBeforeStart = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                                    if (toolbarBeforeStart != null) {
                                        // Reached only when all eight lookups succeeded; the cast
                                        // of rootView throws ClassCastException if the top view is
                                        // not a ConstraintLayout.
                                        return new WifiEditBandSteeringCsatBinding((ConstraintLayout) rootView, constraintLayout, continueButton, loadingLayout, loadingDot, recycler, skipButton, toolbar, toolbarBeforeStart);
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
