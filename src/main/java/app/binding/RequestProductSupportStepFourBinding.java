/*
 * Collects the nine required views of the fourth step of the product support request screen: back
 * and next buttons, title and message texts, an image, two alert message components, and a loading
 * container plus a Lottie dot animation. inflate builds the tree and hands its top view to bind.
 * bind checks each id in a fixed order and returns a binding only when all nine exist, otherwise
 * it throws a NullPointerException naming the first absent one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quaroro.netapp.R;
import br.com.quaroro.netapp.presentation.view.components.CustomLayoutAlertMessage;

import com.airbnb.lottie.LottieAnimationView;

public final class RequestProductSupportStepFourBinding implements ViewBinding {
    @NonNull
    public final Button requestProductSupportStepFourBack;
    @NonNull
    public final ImageView requestProductSupportStepFourImage;
    /**
     * The loading container is a LinearLayout; showLoadingDot is looked up separately by its own
     * id, so the binding does not record whether the dot sits inside this container.
     */
    @NonNull
    public final LinearLayout requestProductSupportStepFourLoading;
    @NonNull
    public final TextView requestProductSupportStepFourMessage;
    @NonNull
    public final Button requestProductSupportStepFourNext;
    @NonNull
    public final TextView requestProductSupportStepFourTitle;
    /**
     * Looked up through the id request_product_support_step_four_warning_1, although the field
     * name has no suffix; its partner requestProductSupportStepFourWarning2 uses the _warning_2
     * id.
     */
    @NonNull
    public final CustomLayoutAlertMessage requestProductSupportStepFourWarning;
    @NonNull
    public final CustomLayoutAlertMessage requestProductSupportStepFourWarning2;
    /**
     * Lottie animation view found by the id show_loading_dot, which lacks the step-four prefix the
     * other ids share.
     */
    @NonNull
    public final LottieAnimationView showLoadingDot;
    @NonNull
    public final ConstraintLayout rootView;

    public RequestProductSupportStepFourBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Button requestProductSupportStepFourBack,
            @NonNull ImageView requestProductSupportStepFourImage,
            @NonNull LinearLayout requestProductSupportStepFourLoading,
            @NonNull TextView requestProductSupportStepFourMessage,
            @NonNull Button requestProductSupportStepFourNext,
            @NonNull TextView requestProductSupportStepFourTitle,
            @NonNull CustomLayoutAlertMessage requestProductSupportStepFourWarning,
            @NonNull CustomLayoutAlertMessage requestProductSupportStepFourWarning2,
            @NonNull LottieAnimationView showLoadingDot) {
        this.rootView = rootView;
        this.requestProductSupportStepFourBack = requestProductSupportStepFourBack;
        this.requestProductSupportStepFourImage = requestProductSupportStepFourImage;
        this.requestProductSupportStepFourLoading = requestProductSupportStepFourLoading;
        this.requestProductSupportStepFourMessage = requestProductSupportStepFourMessage;
        this.requestProductSupportStepFourNext = requestProductSupportStepFourNext;
        this.requestProductSupportStepFourTitle = requestProductSupportStepFourTitle;
        this.requestProductSupportStepFourWarning = requestProductSupportStepFourWarning;
        this.requestProductSupportStepFourWarning2 = requestProductSupportStepFourWarning2;
        this.showLoadingDot = showLoadingDot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RequestProductSupportStepFourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the call return the layout's own top view for bind, while
        // parent still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_request_product_support_step_four, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static RequestProductSupportStepFourBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so the message at the end names the view that was
        // not found. Example: back, image and loading found but message absent leaves id at
        // request_product_support_step_four_message.
        int id = R.id.request_product_support_step_four_back;
        Button requestProductSupportStepFourBack = (Button) ViewBindings.findChildViewById(rootView, id);
        if (requestProductSupportStepFourBack != null) {
            id = R.id.request_product_support_step_four_image;
            ImageView requestProductSupportStepFourImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (requestProductSupportStepFourImage != null) {
                id = R.id.request_product_support_step_four_loading;
                LinearLayout requestProductSupportStepFourLoading = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (requestProductSupportStepFourLoading != null) {
                    id = R.id.request_product_support_step_four_message;
                    TextView requestProductSupportStepFourMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (requestProductSupportStepFourMessage != null) {
                        id = R.id.request_product_support_step_four_next;
                        Button requestProductSupportStepFourNext = (Button) ViewBindings.findChildViewById(rootView, id);
                        if (requestProductSupportStepFourNext != null) {
                            id = R.id.request_product_support_step_four_title;
                            TextView requestProductSupportStepFourTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (requestProductSupportStepFourTitle != null) {
                                id = R.id.request_product_support_step_four_warning_1;
                                // Both warnings are cast to the project CustomLayoutAlertMessage
                                // class, so another class under these ids fails with
                                // ClassCastException.
                                CustomLayoutAlertMessage requestProductSupportStepFourWarning = (CustomLayoutAlertMessage) ViewBindings.findChildViewById(rootView, id);
                                if (requestProductSupportStepFourWarning != null) {
                                    id = R.id.request_product_support_step_four_warning_2;
                                    CustomLayoutAlertMessage requestProductSupportStepFourWarning2 = (CustomLayoutAlertMessage) ViewBindings.findChildViewById(rootView, id);
                                    if (requestProductSupportStepFourWarning2 != null) {
                                        id = R.id.show_loading_dot;
                                        LottieAnimationView showLoadingDot = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
                                        if (showLoadingDot != null) {
                                            // Reached only after all nine lookups succeed; casting
                                            // rootView throws ClassCastException if the layout's
                                            // top view is not a ConstraintLayout.
                                            return new RequestProductSupportStepFourBinding((ConstraintLayout) rootView, requestProductSupportStepFourBack, requestProductSupportStepFourImage, requestProductSupportStepFourLoading, requestProductSupportStepFourMessage, requestProductSupportStepFourNext, requestProductSupportStepFourTitle, requestProductSupportStepFourWarning, requestProductSupportStepFourWarning2, showLoadingDot);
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
        // reads, for example, "Missing required view with ID: " plus a name ending in
        // id/request_product_support_step_four_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
