/*
 * Holds typed references to the root and six child views of the remote control informative
 * fragment layout. inflateAttached inflates the layout and passes the tree to bind. bind resolves
 * the views in field order and builds the binding, or throws with the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.quaroro.netapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding class for R.layout.fragment_remote_control_informative.
 */
public final class RemoteControlInformativeBinding implements ViewBinding {
    public final ConstraintLayout root;

    /**
     * The two buttons and the remoteControlInformativeButtons container are resolved by separate
     * ids. bind does not check that the buttons sit inside that container.
     */
    public final Button remoteControlInformativeBackButton;
    public final ConstraintLayout remoteControlInformativeButtons;
    public final Button remoteControlInformativeContinueButton;
    public final ImageView remoteControlInformativeImage;
    public final TextView remoteControlInformativeSubTitle;
    public final TextView remoteControlInformativeTitle;

    /**
     * Stores the arguments as given, with no null checks. The two Button parameters and the two
     * TextView parameters can be swapped without a compile error, so argument order matters.
     */
    public RemoteControlInformativeBinding(
            ConstraintLayout root,
            Button remoteControlInformativeBackButton,
            ConstraintLayout remoteControlInformativeButtons,
            Button remoteControlInformativeContinueButton,
            ImageView remoteControlInformativeImage,
            TextView remoteControlInformativeSubTitle,
            TextView remoteControlInformativeTitle
    ) {
        this.root = root;
        this.remoteControlInformativeBackButton = remoteControlInformativeBackButton;
        this.remoteControlInformativeButtons = remoteControlInformativeButtons;
        this.remoteControlInformativeContinueButton = remoteControlInformativeContinueButton;
        this.remoteControlInformativeImage = remoteControlInformativeImage;
        this.remoteControlInformativeSubTitle = remoteControlInformativeSubTitle;
        this.remoteControlInformativeTitle = remoteControlInformativeTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates without attaching and adds root to parent only when attachToParent is true. Passing
     * true with a null parent throws NullPointerException from addView, and bind runs after the
     * add.
     */
    public static RemoteControlInformativeBinding inflateAttached(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_remote_control_informative, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs six nested lookups in field order, and the first null ends the chain with id still set
     * to that view. The closing cast of rootView requires the layout's root to be a
     * ConstraintLayout.
     */
    public static RemoteControlInformativeBinding bind(View rootView) {
        int id;
        id = R.id.remote_control_informative_back_button;
        Button remoteControlInformativeBackButton = (Button) ViewBindings.findChildViewById(rootView, id);
        if (remoteControlInformativeBackButton != null) {
            id = R.id.remote_control_informative_buttons;
            ConstraintLayout remoteControlInformativeButtons = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (remoteControlInformativeButtons != null) {
                id = R.id.remote_control_informative_continue_button;
                Button remoteControlInformativeContinueButton = (Button) ViewBindings.findChildViewById(rootView, id);
                if (remoteControlInformativeContinueButton != null) {
                    id = R.id.remote_control_informative_image;
                    ImageView remoteControlInformativeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (remoteControlInformativeImage != null) {
                        id = R.id.remote_control_informative_sub_title;
                        TextView remoteControlInformativeSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (remoteControlInformativeSubTitle != null) {
                            id = R.id.remote_control_informative_title;
                            TextView remoteControlInformativeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (remoteControlInformativeTitle != null) {
                                return new RemoteControlInformativeBinding((ConstraintLayout) rootView, remoteControlInformativeBackButton, remoteControlInformativeButtons, remoteControlInformativeContinueButton, remoteControlInformativeImage, remoteControlInformativeSubTitle, remoteControlInformativeTitle);
                            }
                        }
                    }
                }
            }
        }
        // Example: if remote_control_informative_image is absent, three lookups succeed and id is
        // left at R.id.remote_control_informative_image. The thrown message then ends with
        // id/remote_control_informative_image.
        String label = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(label));
    }
}
