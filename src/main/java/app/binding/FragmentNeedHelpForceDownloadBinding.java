/*
 * Binds the views of the need-help force-download fragment layout to typed, non-null fields, so
 * callers can use them without their own lookups. A caller either calls inflate, which builds the
 * layout and passes its root to bind, or calls bind directly on a root it already has. bind looks
 * up eight child views in a fixed order and builds the binding only after every one is found. If
 * any is missing, it throws a NullPointerException naming the first id it could not find. The
 * instance keeps no other state after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quaroro.netapp.R;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Class to bind the layout with the views
 */
public final class FragmentNeedHelpForceDownloadBinding implements ViewBinding {
    /**
     * Root of the layout as passed to bind and cast to ConstraintLayout; unlike the other fields
     * it is not looked up by id, and getRoot returns this same object.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout needHelpForceDownloadConstraintLayout2;

    @NonNull
    public final ConstraintLayout needHelpForceDownloadConstraintLayout3;

    @NonNull
    public final LinearLayout needHelpForceDownloadLoading;

    @NonNull
    public final TextView needHelpForceDownloadMessage;

    @NonNull
    public final Button needHelpForceDownloadProblem;

    @NonNull
    public final TextView needHelpForceDownloadTitle;

    @NonNull
    public final Button needHelpForceDownloadTutorial;

    @NonNull
    public final LottieAnimationView showLoadingDot;

    /**
     * Stores each view as given; only the bind path checks that none is null, so a direct call
     * must supply real views itself.
     */
    public FragmentNeedHelpForceDownloadBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout needHelpForceDownloadConstraintLayout2,
            @NonNull ConstraintLayout needHelpForceDownloadConstraintLayout3,
            @NonNull LinearLayout needHelpForceDownloadLoading,
            @NonNull TextView needHelpForceDownloadMessage,
            @NonNull Button needHelpForceDownloadProblem,
            @NonNull TextView needHelpForceDownloadTitle,
            @NonNull Button needHelpForceDownloadTutorial,
            @NonNull LottieAnimationView showLoadingDot) {
        this.rootView = rootView;
        this.needHelpForceDownloadConstraintLayout2 = needHelpForceDownloadConstraintLayout2;
        this.needHelpForceDownloadConstraintLayout3 = needHelpForceDownloadConstraintLayout3;
        this.needHelpForceDownloadLoading = needHelpForceDownloadLoading;
        this.needHelpForceDownloadMessage = needHelpForceDownloadMessage;
        this.needHelpForceDownloadProblem = needHelpForceDownloadProblem;
        this.needHelpForceDownloadTitle = needHelpForceDownloadTitle;
        this.needHelpForceDownloadTutorial = needHelpForceDownloadTutorial;
        this.showLoadingDot = showLoadingDot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToParent false even when the caller asks to attach, so the parent only
     * supplies layout parameters, and attaching is done by an explicit addView instead.
     */
    @NonNull
    public static FragmentNeedHelpForceDownloadBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_need_help_force_download, parent, false);
        // With attachToParent true, parent must be non-null despite @Nullable, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // The new root goes through the same checks as any view passed to bind directly.
        return bind(root);
    }

    /**
     * Searches the views below rootView, not rootView itself, for each required id; returns a full
     * binding or throws, never null.
     */
    @NonNull
    public static FragmentNeedHelpForceDownloadBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // was not found.
        int id;
        // Any break leaves this block and falls through to the error path; only the return inside
        // it exits normally.
        missingId: {
            // The lookup order decides which view is reported: if both the loading LinearLayout
            // and the title are absent, the loading id is tried first, so it is the one named and
            // the title is never looked up.
            id = R.id.need_help_force_download_constraintLayout2;
            ConstraintLayout needHelpForceDownloadConstraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (needHelpForceDownloadConstraintLayout2 == null) {
                break missingId;
            }

            id = R.id.need_help_force_download_constraintLayout3;
            ConstraintLayout needHelpForceDownloadConstraintLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (needHelpForceDownloadConstraintLayout3 == null) {
                break missingId;
            }

            id = R.id.need_help_force_download_loading;
            LinearLayout needHelpForceDownloadLoading = ViewBindings.findChildViewById(rootView, id);
            if (needHelpForceDownloadLoading == null) {
                break missingId;
            }

            id = R.id.need_help_force_download_message;
            TextView needHelpForceDownloadMessage = ViewBindings.findChildViewById(rootView, id);
            if (needHelpForceDownloadMessage == null) {
                break missingId;
            }

            id = R.id.need_help_force_download_problem;
            Button needHelpForceDownloadProblem = ViewBindings.findChildViewById(rootView, id);
            if (needHelpForceDownloadProblem == null) {
                break missingId;
            }

            id = R.id.need_help_force_download_title;
            TextView needHelpForceDownloadTitle = ViewBindings.findChildViewById(rootView, id);
            if (needHelpForceDownloadTitle == null) {
                break missingId;
            }

            id = R.id.need_help_force_download_tutorial;
            Button needHelpForceDownloadTutorial = ViewBindings.findChildViewById(rootView, id);
            if (needHelpForceDownloadTutorial == null) {
                break missingId;
            }

            id = R.id.show_loading_dot;
            LottieAnimationView showLoadingDot = ViewBindings.findChildViewById(rootView, id);
            if (showLoadingDot == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException here instead of the missing-view error.
            return new FragmentNeedHelpForceDownloadBinding((ConstraintLayout) rootView,
                    needHelpForceDownloadConstraintLayout2, needHelpForceDownloadConstraintLayout3,
                    needHelpForceDownloadLoading, needHelpForceDownloadMessage,
                    needHelpForceDownloadProblem, needHelpForceDownloadTitle,
                    needHelpForceDownloadTutorial, showLoadingDot);
        }
        // Turns the numeric id into its resource name, in package:type/entry form, so the message
        // is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
