/*
 * Holds typed references to the views of the check-user-by-document fragment layout, so callers
 * can use them without their own findViewById calls. inflateAttached inflates the layout and hands
 * the new tree to bind. bind looks up 22 descendant views by id in a fixed order, casts the root
 * to ConstraintLayout and passes everything to the constructor. Every field is final and set once,
 * so a binding stays tied to the view tree it was built from and does not follow later
 * re-inflation. If any looked-up view is absent, bind throws instead of returning a partly filled
 * binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quaroro.netapp.R;
import br.com.quaroro.netapp.presentation.view.components.CustomTextField;
import br.com.quaroro.netapp.presentation.view.components.MinhaNetLoadingClaro;

import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding class for R.layout.fragment_check_user_by_document.
 */
public final class CheckUserByDocumentBinding implements ViewBinding {
    /**
     * Top-level view of the layout. bind fills it by casting the very view it was given, so it is
     * the same object that inflateAttached inflated or that a caller passed to bind.
     */
    public final ConstraintLayout root;

    /**
     * This field and every field after it are descendants of root. When they are built through
     * bind, none is ever null, because bind throws before reaching the constructor if any lookup
     * fails.
     */
    public final Button checkUserByDocumentContinueButton;
    /**
     * Resolved by its own id, separately from checkUserByDocumentEditTextDocument below. Each
     * reference comes from a direct search under root, so the binding does not depend on how the
     * two are nested in the layout.
     */
    public final CustomTextField checkUserByDocumentEditLayout;
    public final NestedScrollView checkUserByDocumentEditLayoutRoot;
    public final TextInputEditText checkUserByDocumentEditTextDocument;
    public final TextView checkUserByDocumentErrorText;
    public final TextView checkUserByDocumentHelloText;
    public final TextView checkUserByDocumentInformDocument;
    public final ImageView checkUserByDocumentLogo;
    public final RecyclerView checkUserByDocumentRecyclerview;
    public final TextView checkUserByDocumentRegisterText;
    public final MinhaNetLoadingClaro checkUserByDocumentResultLoading;
    public final ConstraintLayout constraintInsertScreenLayout;
    /**
     * Filled from the id fast_acces_text_updated_title, whose spelling differs from this field's
     * name. A search of the layout for this view must use the id's spelling.
     */
    public final TextView fastAccessTextUpdatedTitle;
    public final RecyclerView fastAccessCardsRecyclerview;
    public final RecyclerView fastAccessCardsUpdatedRecyclerview;
    public final ConstraintLayout fastAccessConstraintInsertScreenLayout;
    public final ImageView fastAccessIconArrowDown;
    public final LinearLayout fastAccessSeeMoreIcon;
    public final TextView fastAccessTextFragmentCheckUserDoc;
    public final TextView fastAccessTextLink;
    public final LinearLayout layoutContent;
    public final ConstraintLayout presentationConstraintInsertScreenLayout;

    /**
     * Stores every argument as given, with no null checks; bind is the path that guarantees
     * non-null views. Many parameters share a type (several TextView, RecyclerView and
     * ConstraintLayout), so a direct caller who swaps two of them still compiles but binds the
     * wrong views. Arguments must follow the parameter order exactly.
     */
    public CheckUserByDocumentBinding(
            ConstraintLayout root,
            Button checkUserByDocumentContinueButton,
            CustomTextField checkUserByDocumentEditLayout,
            NestedScrollView checkUserByDocumentEditLayoutRoot,
            TextInputEditText checkUserByDocumentEditTextDocument,
            TextView checkUserByDocumentErrorText,
            TextView checkUserByDocumentHelloText,
            TextView checkUserByDocumentInformDocument,
            ImageView checkUserByDocumentLogo,
            RecyclerView checkUserByDocumentRecyclerview,
            TextView checkUserByDocumentRegisterText,
            MinhaNetLoadingClaro checkUserByDocumentResultLoading,
            ConstraintLayout constraintInsertScreenLayout,
            TextView fastAccessTextUpdatedTitle,
            RecyclerView fastAccessCardsRecyclerview,
            RecyclerView fastAccessCardsUpdatedRecyclerview,
            ConstraintLayout fastAccessConstraintInsertScreenLayout,
            ImageView fastAccessIconArrowDown,
            LinearLayout fastAccessSeeMoreIcon,
            TextView fastAccessTextFragmentCheckUserDoc,
            TextView fastAccessTextLink,
            LinearLayout layoutContent,
            ConstraintLayout presentationConstraintInsertScreenLayout
    ) {
        this.root = root;
        this.checkUserByDocumentContinueButton = checkUserByDocumentContinueButton;
        this.checkUserByDocumentEditLayout = checkUserByDocumentEditLayout;
        this.checkUserByDocumentEditLayoutRoot = checkUserByDocumentEditLayoutRoot;
        this.checkUserByDocumentEditTextDocument = checkUserByDocumentEditTextDocument;
        this.checkUserByDocumentErrorText = checkUserByDocumentErrorText;
        this.checkUserByDocumentHelloText = checkUserByDocumentHelloText;
        this.checkUserByDocumentInformDocument = checkUserByDocumentInformDocument;
        this.checkUserByDocumentLogo = checkUserByDocumentLogo;
        this.checkUserByDocumentRecyclerview = checkUserByDocumentRecyclerview;
        this.checkUserByDocumentRegisterText = checkUserByDocumentRegisterText;
        this.checkUserByDocumentResultLoading = checkUserByDocumentResultLoading;
        this.constraintInsertScreenLayout = constraintInsertScreenLayout;
        this.fastAccessTextUpdatedTitle = fastAccessTextUpdatedTitle;
        this.fastAccessCardsRecyclerview = fastAccessCardsRecyclerview;
        this.fastAccessCardsUpdatedRecyclerview = fastAccessCardsUpdatedRecyclerview;
        this.fastAccessConstraintInsertScreenLayout = fastAccessConstraintInsertScreenLayout;
        this.fastAccessIconArrowDown = fastAccessIconArrowDown;
        this.fastAccessSeeMoreIcon = fastAccessSeeMoreIcon;
        this.fastAccessTextFragmentCheckUserDoc = fastAccessTextFragmentCheckUserDoc;
        this.fastAccessTextLink = fastAccessTextLink;
        this.layoutContent = layoutContent;
        this.presentationConstraintInsertScreenLayout = presentationConstraintInsertScreenLayout;
    }

    /**
     * Meets the ViewBinding contract with the narrower ConstraintLayout return type. Callers
     * holding this class therefore get layout-specific methods without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Always inflates with attachToRoot false and attaches by hand afterwards. Passing a non-null
     * parent still lets the inflater build layout params from the root's layout_ attributes. If
     * attachToParent is true, parent must not be null, or parent.addView throws
     * NullPointerException. The result is always a binding over the inflated root, never over
     * parent.
     */
    public static CheckUserByDocumentBinding inflateAttached(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_check_user_by_document, parent, false);
        if (attachToParent) {
            // addView(View) appends root after the parent's existing children. This runs before
            // bind, so if bind then throws, root is already attached to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves each required view with ViewBindings.findChildViewById, which searches below
     * rootView rather than rootView itself. Each check is nested inside the previous success, so
     * the first null falls straight through to the throw after the chain. The casts assume the
     * layout declares matching view classes; a mismatch raises ClassCastException rather than the
     * missing-view error.
     */
    public static CheckUserByDocumentBinding bind(View rootView) {
        // Reassigned before each lookup, so it always holds the id of the most recent search. When
        // a lookup returns null, it therefore names exactly the view that failed.
        int id;
        // Lookups run in the same order as the constructor parameters, and only the first failure
        // is reported. Reordering them changes which id appears in the message when several views
        // are absent.
        id = R.id.check_user_by_document_continue_button;
        Button checkUserByDocumentContinueButton = (Button) ViewBindings.findChildViewById(rootView, id);
        if (checkUserByDocumentContinueButton != null) {
            id = R.id.check_user_by_document_edit_layout;
            CustomTextField checkUserByDocumentEditLayout = (CustomTextField) ViewBindings.findChildViewById(rootView, id);
            if (checkUserByDocumentEditLayout != null) {
                id = R.id.check_user_by_document_edit_layout_root;
                NestedScrollView checkUserByDocumentEditLayoutRoot = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                if (checkUserByDocumentEditLayoutRoot != null) {
                    id = R.id.check_user_by_document_edit_text_document;
                    TextInputEditText checkUserByDocumentEditTextDocument = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                    if (checkUserByDocumentEditTextDocument != null) {
                        id = R.id.check_user_by_document_error_text;
                        TextView checkUserByDocumentErrorText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (checkUserByDocumentErrorText != null) {
                            id = R.id.check_user_by_document_hello_text;
                            TextView checkUserByDocumentHelloText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (checkUserByDocumentHelloText != null) {
                                id = R.id.check_user_by_document_inform_document;
                                TextView checkUserByDocumentInformDocument = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (checkUserByDocumentInformDocument != null) {
                                    id = R.id.check_user_by_document_logo;
                                    ImageView checkUserByDocumentLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (checkUserByDocumentLogo != null) {
                                        id = R.id.check_user_by_document_recyclerview;
                                        RecyclerView checkUserByDocumentRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                        if (checkUserByDocumentRecyclerview != null) {
                                            id = R.id.check_user_by_document_register_text;
                                            TextView checkUserByDocumentRegisterText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (checkUserByDocumentRegisterText != null) {
                                                id = R.id.check_user_by_document_result_loading;
                                                // The layout must declare MinhaNetLoadingClaro, or a
                                                // subclass of it, at this id; any other class fails
                                                // the cast.
                                                MinhaNetLoadingClaro checkUserByDocumentResultLoading = (MinhaNetLoadingClaro) ViewBindings.findChildViewById(rootView, id);
                                                if (checkUserByDocumentResultLoading != null) {
                                                    id = R.id.constraint_insert_screen_layout;
                                                    ConstraintLayout constraintInsertScreenLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (constraintInsertScreenLayout != null) {
                                                        // The id spelled fast_acces_ feeds the
                                                        // fastAccessTextUpdatedTitle field. Renaming either
                                                        // one means keeping this line in step.
                                                        id = R.id.fast_acces_text_updated_title;
                                                        TextView fastAccessTextUpdatedTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (fastAccessTextUpdatedTitle != null) {
                                                            id = R.id.fast_access_cards_recyclerview;
                                                            RecyclerView fastAccessCardsRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                            if (fastAccessCardsRecyclerview != null) {
                                                                id = R.id.fast_access_cards_updated_recyclerview;
                                                                RecyclerView fastAccessCardsUpdatedRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                if (fastAccessCardsUpdatedRecyclerview != null) {
                                                                    id = R.id.fast_access_constraint_insert_screen_layout;
                                                                    ConstraintLayout fastAccessConstraintInsertScreenLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (fastAccessConstraintInsertScreenLayout != null) {
                                                                        id = R.id.fast_access_icon_arrow_down;
                                                                        ImageView fastAccessIconArrowDown = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (fastAccessIconArrowDown != null) {
                                                                            id = R.id.fast_access_see_more_icon;
                                                                            LinearLayout fastAccessSeeMoreIcon = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                            if (fastAccessSeeMoreIcon != null) {
                                                                                id = R.id.fast_access_text_fragment_check_user_doc;
                                                                                TextView fastAccessTextFragmentCheckUserDoc = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (fastAccessTextFragmentCheckUserDoc != null) {
                                                                                    id = R.id.fast_access_text_link;
                                                                                    TextView fastAccessTextLink = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (fastAccessTextLink != null) {
                                                                                        id = R.id.layout_content;
                                                                                        LinearLayout layoutContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (layoutContent != null) {
                                                                                            id = R.id.presentation_constraint_insert_screen_layout;
                                                                                            ConstraintLayout presentationConstraintInsertScreenLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (presentationConstraintInsertScreenLayout != null) {
                                                                                                // Sole successful exit, reached only when all 22
                                                                                                // lookups returned non-null. The cast of rootView
                                                                                                // needs the layout's root element to be a
                                                                                                // ConstraintLayout.
                                                                                                return new CheckUserByDocumentBinding((ConstraintLayout) rootView, checkUserByDocumentContinueButton, checkUserByDocumentEditLayout, checkUserByDocumentEditLayoutRoot, checkUserByDocumentEditTextDocument, checkUserByDocumentErrorText, checkUserByDocumentHelloText, checkUserByDocumentInformDocument, checkUserByDocumentLogo, checkUserByDocumentRecyclerview, checkUserByDocumentRegisterText, checkUserByDocumentResultLoading, constraintInsertScreenLayout, fastAccessTextUpdatedTitle, fastAccessCardsRecyclerview, fastAccessCardsUpdatedRecyclerview, fastAccessConstraintInsertScreenLayout, fastAccessIconArrowDown, fastAccessSeeMoreIcon, fastAccessTextFragmentCheckUserDoc, fastAccessTextLink, layoutContent, presentationConstraintInsertScreenLayout);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Control gets here only after a null lookup, with id still set to that view. Example: if
        // check_user_by_document_logo is absent, the seven earlier lookups succeed, id is left at
        // R.id.check_user_by_document_logo, and getResourceName returns a name of the form
        // package:id/check_user_by_document_logo.
        String label = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so callers never receive a binding with absent views.
        // The message is the fixed prefix joined to the resource name from the line above.
        throw new NullPointerException("Missing required view with ID: ".concat(label));
    }
}
