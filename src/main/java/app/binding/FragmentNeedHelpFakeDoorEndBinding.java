/*
 * Binds the need-help end layout to typed fields. inflate builds the layout under an optional
 * parent and calls bind. bind resolves six required descendants by id, including a Lottie
 * animation view and a LinearLayout, then casts the root to ConstraintLayout for the constructor.
 * The first missing id aborts the lookups and is reported in a NullPointerException, and no
 * binding is built until every lookup has succeeded.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quaroro.netapp.R;

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentNeedHelpFakeDoorEndBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * A descendant found by id, so it is always a different object from rootView, since
     * findChildViewById never returns the root itself.
     */
    public final ConstraintLayout constraintLayout;

    public final Button needHelpFakeDoorClose;

    public final LinearLayout needHelpFakeDoorEndLoading;

    public final TextView needHelpFakeDoorEndMessage;

    public final TextView needHelpFakeDoorEndTitle;

    public final LottieAnimationView showLoadingDot;

    /**
     * Performs no null checks; the non-null guarantee comes only from bind, which calls this after
     * all six lookups succeed.
     */
    public FragmentNeedHelpFakeDoorEndBinding(ConstraintLayout rootView,
            ConstraintLayout constraintLayout, Button needHelpFakeDoorClose,
            LinearLayout needHelpFakeDoorEndLoading,
            TextView needHelpFakeDoorEndMessage,
            TextView needHelpFakeDoorEndTitle,
            LottieAnimationView showLoadingDot) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.needHelpFakeDoorClose = needHelpFakeDoorClose;
        this.needHelpFakeDoorEndLoading = needHelpFakeDoorEndLoading;
        this.needHelpFakeDoorEndMessage = needHelpFakeDoorEndMessage;
        this.needHelpFakeDoorEndTitle = needHelpFakeDoorEndTitle;
        this.showLoadingDot = showLoadingDot;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With attachToParent false, the inflater still uses a non-null parent to build layout params.
     * When attachToParent is true, parent must be non-null or addView throws.
     */
    public static FragmentNeedHelpFakeDoorEndBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_need_help_fake_door_end, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentNeedHelpFakeDoorEndBinding bind(View rootView) {
        int id;
        missingId: {
            // Lookups run in this fixed order and stop at the first null, so when several views
            // are missing only the earliest in this sequence is named.
            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout =
                    (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.need_help_fake_door_close;
            Button needHelpFakeDoorClose = (Button) ViewBindings.findChildViewById(rootView, id);
            if (needHelpFakeDoorClose == null) {
                break missingId;
            }

            id = R.id.need_help_fake_door_end_loading;
            LinearLayout needHelpFakeDoorEndLoading =
                    (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (needHelpFakeDoorEndLoading == null) {
                break missingId;
            }

            id = R.id.need_help_fake_door_end_message;
            TextView needHelpFakeDoorEndMessage =
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if (needHelpFakeDoorEndMessage == null) {
                break missingId;
            }

            id = R.id.need_help_fake_door_end_title;
            TextView needHelpFakeDoorEndTitle =
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if (needHelpFakeDoorEndTitle == null) {
                break missingId;
            }

            id = R.id.show_loading_dot;
            // The result is cast to LottieAnimationView; a view of another class with this id
            // raises ClassCastException here instead of the missing-id error.
            LottieAnimationView showLoadingDot =
                    (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (showLoadingDot == null) {
                break missingId;
            }

            // The root is cast only after all six lookups succeed, so a missing child is reported
            // before a wrong root type would be.
            return new FragmentNeedHelpFakeDoorEndBinding((ConstraintLayout) rootView,
                    constraintLayout, needHelpFakeDoorClose, needHelpFakeDoorEndLoading,
                    needHelpFakeDoorEndMessage, needHelpFakeDoorEndTitle, showLoadingDot);
        }
        // id still holds the value assigned just before the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
