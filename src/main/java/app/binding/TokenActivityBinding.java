/*
 * Binds a screen whose only required child is a FrameLayout container under a ConstraintLayout
 * root. The short inflate passes to the three-argument form, which inflates, optionally attaches,
 * and then runs bind. bind throws a NullPointerException naming the container id if it is absent.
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

/**
 * Class to bind the layout with the views
 */
public final class TokenActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout tokenContainer;

    public TokenActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout tokenContainer) {
        this.rootView = rootView;
        this.tokenContainer = tokenContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root is neither attached nor given layout parameters
     * from a parent; the caller has to place it.
     */
    @NonNull
    public static TokenActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TokenActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; attaching is done separately below.
        View root = inflater.inflate(R.layout.claro_token_activity, parent, false);
        // With attachToParent true, parent must be non-null despite @Nullable, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TokenActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.claro_token_container;
            FrameLayout tokenContainer = ViewBindings.findChildViewById(rootView, id);
            if (tokenContainer == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            return new TokenActivityBinding((ConstraintLayout) rootView, tokenContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
