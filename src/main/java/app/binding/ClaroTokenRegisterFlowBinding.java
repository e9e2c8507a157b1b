/*
 * Holds typed references to the twelve required views of the token register flow layout: a
 * shimmer-backed recycler list area with its scroll and container views, and an SMS option panel
 * with title, description, image, two buttons and two divider views. inflate builds the view tree
 * and hands its top view to bind, which looks up each id in a fixed order and constructs the
 * binding only once all twelve are found. The first absent view stops the lookups and raises a
 * NullPointerException naming that id. All fields are final, so a binding never changes which
 * views it points at.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quaroro.netapp.R;
import br.com.quaroro.netapp.presentation.view.components.CustomShimmer;

public final class ClaroTokenRegisterFlowBinding implements ViewBinding {
    /**
     * Container for the option buttons; the field name keeps the spelling "Buttom" because its id
     * is spelled the same way, and bind looks it up by that id.
     */
    @NonNull
    public final ConstraintLayout layoutClaroTokenOptionButtomContainer;
    @NonNull
    public final RecyclerView layoutClaroTokenOptionRecyclerview;
    @NonNull
    public final ConstraintLayout layoutClaroTokenOptionRecyclerviewContainer;
    @NonNull
    public final NestedScrollView layoutClaroTokenOptionRecyclerviewNestedScroll;
    /**
     * Project shimmer component over the recycler area; bind casts the found view to
     * CustomShimmer, so another class under this id fails with ClassCastException.
     */
    @NonNull
    public final CustomShimmer layoutClaroTokenOptionRecyclerviewShimmer;
    @NonNull
    public final TextView layoutClaroTokenOptionSmsDescription;
    /**
     * The two divider fields are typed as plain View, so bind stores them without a cast and any
     * view class in the layout satisfies the lookup.
     */
    @NonNull
    public final View layoutClaroTokenOptionSmsDivisor;
    @NonNull
    public final View layoutClaroTokenOptionSmsDivisorButtons;
    @NonNull
    public final Button layoutClaroTokenOptionSmsFirstButton;
    @NonNull
    public final ImageView layoutClaroTokenOptionSmsImageview;
    @NonNull
    public final Button layoutClaroTokenOptionSmsSecondButton;
    @NonNull
    public final TextView layoutClaroTokenOptionSmsTitle;
    /**
     * Top-level view of the inflated layout, returned by getRoot; every other field is a view
     * found under it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    public ClaroTokenRegisterFlowBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout layoutClaroTokenOptionButtomContainer,
            @NonNull RecyclerView layoutClaroTokenOptionRecyclerview,
            @NonNull ConstraintLayout layoutClaroTokenOptionRecyclerviewContainer,
            @NonNull NestedScrollView layoutClaroTokenOptionRecyclerviewNestedScroll,
            @NonNull CustomShimmer layoutClaroTokenOptionRecyclerviewShimmer,
            @NonNull TextView layoutClaroTokenOptionSmsDescription,
            @NonNull View layoutClaroTokenOptionSmsDivisor,
            @NonNull View layoutClaroTokenOptionSmsDivisorButtons,
            @NonNull Button layoutClaroTokenOptionSmsFirstButton,
            @NonNull ImageView layoutClaroTokenOptionSmsImageview,
            @NonNull Button layoutClaroTokenOptionSmsSecondButton,
            @NonNull TextView layoutClaroTokenOptionSmsTitle) {
        this.rootView = rootView;
        this.layoutClaroTokenOptionButtomContainer = layoutClaroTokenOptionButtomContainer;
        this.layoutClaroTokenOptionRecyclerview = layoutClaroTokenOptionRecyclerview;
        this.layoutClaroTokenOptionRecyclerviewContainer = layoutClaroTokenOptionRecyclerviewContainer;
        this.layoutClaroTokenOptionRecyclerviewNestedScroll = layoutClaroTokenOptionRecyclerviewNestedScroll;
        this.layoutClaroTokenOptionRecyclerviewShimmer = layoutClaroTokenOptionRecyclerviewShimmer;
        this.layoutClaroTokenOptionSmsDescription = layoutClaroTokenOptionSmsDescription;
        this.layoutClaroTokenOptionSmsDivisor = layoutClaroTokenOptionSmsDivisor;
        this.layoutClaroTokenOptionSmsDivisorButtons = layoutClaroTokenOptionSmsDivisorButtons;
        this.layoutClaroTokenOptionSmsFirstButton = layoutClaroTokenOptionSmsFirstButton;
        this.layoutClaroTokenOptionSmsImageview = layoutClaroTokenOptionSmsImageview;
        this.layoutClaroTokenOptionSmsSecondButton = layoutClaroTokenOptionSmsSecondButton;
        this.layoutClaroTokenOptionSmsTitle = layoutClaroTokenOptionSmsTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClaroTokenRegisterFlowBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root gets no parent layout params and nothing is attached;
        // the caller adds getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClaroTokenRegisterFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the returned view is the layout's own top view
        // rather than parent, which is what bind must receive.
        View root = inflater.inflate(R.layout.activity_claro_token_register_flow, parent, false);
        // The attach is done by hand after inflation; parent must be non-null whenever
        // attachToParent is true, or addView throws a NullPointerException.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ClaroTokenRegisterFlowBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when one returns null the code after the nest
        // still holds that view's id. Example: if the button container and recyclerview are found
        // but the recyclerview container is not, id equals
        // layout_claro_token_option_recyclerview_container when control falls out.
        int id = R.id.layout_claro_token_option_buttom_container;
        ConstraintLayout layoutClaroTokenOptionButtomContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutClaroTokenOptionButtomContainer != null) {
            id = R.id.layout_claro_token_option_recyclerview;
            RecyclerView layoutClaroTokenOptionRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (layoutClaroTokenOptionRecyclerview != null) {
                id = R.id.layout_claro_token_option_recyclerview_container;
                ConstraintLayout layoutClaroTokenOptionRecyclerviewContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (layoutClaroTokenOptionRecyclerviewContainer != null) {
                    id = R.id.layout_claro_token_option_recyclerview_nestedScroll;
                    NestedScrollView layoutClaroTokenOptionRecyclerviewNestedScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                    if (layoutClaroTokenOptionRecyclerviewNestedScroll != null) {
                        id = R.id.layout_claro_token_option_recyclerview_shimmer;
                        CustomShimmer layoutClaroTokenOptionRecyclerviewShimmer = (CustomShimmer) ViewBindings.findChildViewById(rootView, id);
                        if (layoutClaroTokenOptionRecyclerviewShimmer != null) {
                            id = R.id.layout_claro_token_option_sms_description;
                            TextView layoutClaroTokenOptionSmsDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (layoutClaroTokenOptionSmsDescription != null) {
                                id = R.id.layout_claro_token_option_sms_divisor;
                                // No cast here, since the divider field type is View.
                                View layoutClaroTokenOptionSmsDivisor = ViewBindings.findChildViewById(rootView, id);
                                if (layoutClaroTokenOptionSmsDivisor != null) {
                                    id = R.id.layout_claro_token_option_sms_divisor_buttons;
                                    View layoutClaroTokenOptionSmsDivisorButtons = ViewBindings.findChildViewById(rootView, id);
                                    if (layoutClaroTokenOptionSmsDivisorButtons != null) {
                                        id = R.id.layout_claro_token_option_sms_first_button;
                                        Button layoutClaroTokenOptionSmsFirstButton = (Button) ViewBindings.findChildViewById(rootView, id);
                                        if (layoutClaroTokenOptionSmsFirstButton != null) {
                                            id = R.id.layout_claro_token_option_sms_imageview;
                                            ImageView layoutClaroTokenOptionSmsImageview = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (layoutClaroTokenOptionSmsImageview != null) {
                                                id = R.id.layout_claro_token_option_sms_second_button;
                                                Button layoutClaroTokenOptionSmsSecondButton = (Button) ViewBindings.findChildViewById(rootView, id);
                                                if (layoutClaroTokenOptionSmsSecondButton != null) {
                                                    id = R.id.layout_claro_token_option_sms_title;
                                                    TextView layoutClaroTokenOptionSmsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (layoutClaroTokenOptionSmsTitle != null) {
                                                        // Reached only when all twelve lookups succeeded;
                                                        // casting rootView throws ClassCastException if the
                                                        // layout's top view is not a ConstraintLayout, and
                                                        // the arguments follow the constructor's parameter
                                                        // order, so a new view must take the same slot in
                                                        // both.
                                                        return new ClaroTokenRegisterFlowBinding((ConstraintLayout) rootView, layoutClaroTokenOptionButtomContainer, layoutClaroTokenOptionRecyclerview, layoutClaroTokenOptionRecyclerviewContainer, layoutClaroTokenOptionRecyclerviewNestedScroll, layoutClaroTokenOptionRecyclerviewShimmer, layoutClaroTokenOptionSmsDescription, layoutClaroTokenOptionSmsDivisor, layoutClaroTokenOptionSmsDivisorButtons, layoutClaroTokenOptionSmsFirstButton, layoutClaroTokenOptionSmsImageview, layoutClaroTokenOptionSmsSecondButton, layoutClaroTokenOptionSmsTitle);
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
        // getResourceName turns the int id into its full "package:id/name" form, so the message
        // names the view by resource name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        // Example: with every view present except the title, the message is "Missing required view
        // with ID: " followed by the full name ending in id/layout_claro_token_option_sms_title.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
