/*
 * Wraps the inflated data-consent activity layout so callers reach its one required child, a
 * FrameLayout, without an id lookup. Both inflate overloads end in bind, which finds that frame
 * under the root and builds the binding, or throws a NullPointerException naming the absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quaroro.netapp.R;

public final class ActivityDataConsentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout dataConsentFrame;
    @NonNull
    public final ConstraintLayout rootView;

    public ActivityDataConsentBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull FrameLayout dataConsentFrame) {
        this.rootView = rootView;
        this.dataConsentFrame = dataConsentFrame;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDataConsentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDataConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the layout's own top view, which
        // bind needs, while parent still supplies layout params; with attachToParent true, parent
        // must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_data_consent, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ActivityDataConsentBinding bind(@NonNull View rootView) {
        int id = R.id.data_consent_frame;
        FrameLayout dataConsentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (dataConsentFrame != null) {
            return new ActivityDataConsentBinding((ConstraintLayout) rootView, dataConsentFrame);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
