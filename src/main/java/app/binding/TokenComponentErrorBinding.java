/*
 * Binds the error layout of the token flow to fields. The layout holds a name text, a back button,
 * two images, a message text, a LinearLayout header block and an AppCompat Toolbar. inflate builds
 * the layout without attaching it, adds it to the parent on request, and passes the root to bind.
 * bind looks up the seven views in a fixed order and builds the binding only when all are found.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quaroro.netapp.R;

/**
 * Class to bind the layout with the views
 */
public final class TokenComponentErrorBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView campaignsTextviewName;
    @NonNull
    public final Button tokenComponentErrorBack;
    @NonNull
    public final ImageView tokenComponentErrorImageLogo;
    @NonNull
    public final ImageView tokenComponentErrorImageQuestion;
    @NonNull
    public final TextView tokenComponentErrorMessage;
    /**
     * A plain LinearLayout, separate from transparentToolbar below, which is the Toolbar widget;
     * both are required views.
     */
    @NonNull
    public final LinearLayout tokenComponentErrorToolbar;
    /**
     * Typed as the androidx AppCompat Toolbar, so the view with this id must be that class or a
     * subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final Toolbar transparentToolbar;

    /**
     * Two ImageView and two TextView parameters sit next to each other; swapping arguments of the
     * same type compiles but binds the wrong views.
     */
    public TokenComponentErrorBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView campaignsTextviewName,
            @NonNull Button tokenComponentErrorBack,
            @NonNull ImageView tokenComponentErrorImageLogo,
            @NonNull ImageView tokenComponentErrorImageQuestion,
            @NonNull TextView tokenComponentErrorMessage,
            @NonNull LinearLayout tokenComponentErrorToolbar,
            @NonNull Toolbar transparentToolbar) {
        this.rootView = rootView;
        this.campaignsTextviewName = campaignsTextviewName;
        this.tokenComponentErrorBack = tokenComponentErrorBack;
        this.tokenComponentErrorImageLogo = tokenComponentErrorImageLogo;
        this.tokenComponentErrorImageQuestion = tokenComponentErrorImageQuestion;
        this.tokenComponentErrorMessage = tokenComponentErrorMessage;
        this.tokenComponentErrorToolbar = tokenComponentErrorToolbar;
        this.transparentToolbar = transparentToolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching, then adds the root to the parent itself only when asked.
     */
    @NonNull
    public static TokenComponentErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing true here would make the inflater return the parent, which bind would then
        // search and cast as if it were the layout root.
        View root = inflater.inflate(R.layout.claro_token_component_error, parent, false);
        // With attachToParent true, parent must be non-null despite @Nullable, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches below rootView for each id and returns a full binding, or throws; it never returns
     * null.
     */
    @NonNull
    public static TokenComponentErrorBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so the error message can name the view that was
        // missing.
        int id;
        missingId:
        {
            // This id is tried first, so if it is absent it is the one named, and none of the six
            // lookups after it run.
            id = R.id.campaigns_textview_name;
            TextView campaignsTextviewName = ViewBindings.findChildViewById(rootView, id);
            if (campaignsTextviewName == null) {
                break missingId;
            }

            id = R.id.claro_token_component_error_back;
            Button tokenComponentErrorBack = ViewBindings.findChildViewById(rootView, id);
            if (tokenComponentErrorBack == null) {
                break missingId;
            }

            id = R.id.claro_token_component_error_image_logo;
            ImageView tokenComponentErrorImageLogo = ViewBindings.findChildViewById(rootView, id);
            if (tokenComponentErrorImageLogo == null) {
                break missingId;
            }

            id = R.id.claro_token_component_error_image_question;
            ImageView tokenComponentErrorImageQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tokenComponentErrorImageQuestion == null) {
                break missingId;
            }

            id = R.id.claro_token_component_error_message;
            TextView tokenComponentErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (tokenComponentErrorMessage == null) {
                break missingId;
            }

            id = R.id.claro_token_component_error_toolbar;
            LinearLayout tokenComponentErrorToolbar = ViewBindings.findChildViewById(rootView, id);
            if (tokenComponentErrorToolbar == null) {
                break missingId;
            }

            // Last lookup; failing here means the six views above were all found and only this one
            // is missing.
            id = R.id.transparent_toolbar;
            Toolbar transparentToolbar = ViewBindings.findChildViewById(rootView, id);
            if (transparentToolbar == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException instead
            // of the missing-view error.
            return new TokenComponentErrorBinding((ConstraintLayout) rootView,
                    campaignsTextviewName, tokenComponentErrorBack,
                    tokenComponentErrorImageLogo, tokenComponentErrorImageQuestion,
                    tokenComponentErrorMessage, tokenComponentErrorToolbar,
                    transparentToolbar);
        }
        // getResourceName turns the numeric id into a package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
