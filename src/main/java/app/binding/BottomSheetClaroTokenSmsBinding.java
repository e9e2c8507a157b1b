/*
 * Binds the token SMS bottom sheet layout to typed fields. inflate builds the view tree from its
 * layout resource and hands it to bind. bind looks up the five required children by id and passes
 * them, with the root, to the constructor. Views are found once, so callers use fields instead of
 * repeated lookups. A missing child stops bind at the first gap with a NullPointerException naming
 * that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quaroro.netapp.R;

public final class BottomSheetClaroTokenSmsBinding implements ViewBinding {
    /**
     * Holds the same ConstraintLayout object as sheetLayout, because bind passes the cast root for
     * both arguments.
     */
    public final ConstraintLayout rootView;

    public final TextView bottomSheetClaroTokenSmsBodyFirst;

    public final TextView bottomSheetClaroTokenSmsBodySecond;

    public final Button bottomSheetClaroTokenSmsCancel;

    public final TextView bottomSheetClaroTokenSmsLink;

    public final TextView bottomSheetClaroTokenSmsTitle;

    public final ConstraintLayout sheetLayout;

    /**
     * Stores the references without null checks. Only bind guarantees that every argument is a
     * real view, so direct callers must supply their own.
     */
    public BottomSheetClaroTokenSmsBinding(ConstraintLayout rootView,
            ConstraintLayout sheetLayout,
            TextView bottomSheetClaroTokenSmsBodyFirst,
            TextView bottomSheetClaroTokenSmsBodySecond,
            Button bottomSheetClaroTokenSmsCancel,
            TextView bottomSheetClaroTokenSmsLink,
            TextView bottomSheetClaroTokenSmsTitle) {
        this.rootView = rootView;
        this.bottomSheetClaroTokenSmsBodyFirst = bottomSheetClaroTokenSmsBodyFirst;
        this.bottomSheetClaroTokenSmsBodySecond = bottomSheetClaroTokenSmsBodySecond;
        this.bottomSheetClaroTokenSmsCancel = bottomSheetClaroTokenSmsCancel;
        this.bottomSheetClaroTokenSmsLink = bottomSheetClaroTokenSmsLink;
        this.bottomSheetClaroTokenSmsTitle = bottomSheetClaroTokenSmsTitle;
        this.sheetLayout = sheetLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating with attachToRoot false still lets a non-null parent supply layout params, and
     * addView then attaches the tree explicitly. parent must be non-null when attachToParent is
     * true, or addView throws.
     */
    public static BottomSheetClaroTokenSmsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_claro_token_sms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottomSheetClaroTokenSmsBinding bind(View rootView) {
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException, not the missing-id message. The sheet is the root itself
            // because findChildViewById searches only below the root.
            ConstraintLayout sheetLayout = (ConstraintLayout) rootView;

            // id is set before each lookup so that a break leaves it holding the id that failed.
            // For example, if the first body text exists but the second does not, the exception
            // names the second one's id.
            id = R.id.bottom_sheet_claro_token_sms_body_first;
            TextView bottomSheetClaroTokenSmsBodyFirst =
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetClaroTokenSmsBodyFirst == null) {
                break missingId;
            }

            id = R.id.bottom_sheet_claro_token_sms_body_second;
            TextView bottomSheetClaroTokenSmsBodySecond =
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetClaroTokenSmsBodySecond == null) {
                break missingId;
            }

            id = R.id.bottom_sheet_claro_token_sms_cancel;
            Button bottomSheetClaroTokenSmsCancel =
                    (Button) ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetClaroTokenSmsCancel == null) {
                break missingId;
            }

            id = R.id.bottom_sheet_claro_token_sms_link;
            TextView bottomSheetClaroTokenSmsLink =
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetClaroTokenSmsLink == null) {
                break missingId;
            }

            id = R.id.bottom_sheet_claro_token_sms_title;
            TextView bottomSheetClaroTokenSmsTitle =
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetClaroTokenSmsTitle == null) {
                break missingId;
            }

            return new BottomSheetClaroTokenSmsBinding(sheetLayout, sheetLayout,
                    bottomSheetClaroTokenSmsBodyFirst, bottomSheetClaroTokenSmsBodySecond,
                    bottomSheetClaroTokenSmsCancel, bottomSheetClaroTokenSmsLink,
                    bottomSheetClaroTokenSmsTitle);
        }
        // Reached only through a break, so id is the first missing view in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
