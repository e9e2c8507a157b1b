/*
 * Binds the fifteen views of the fragment_need_help_dual_network layout to typed non-null fields;
 * among them are two Lottie animations with their containers and captions, a toolbar, and back and
 * next buttons. inflate builds the layout without letting the inflater attach it, optionally adds
 * it to the parent itself, and hands the root to bind. bind looks up fourteen ids beneath the root
 * in the order written and throws on the first absent one, naming it. Only when all fourteen are
 * present does it cast the root and construct the binding.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import br.com.quaroro.netapp.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NeedHelpDualNetworkBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final CoordinatorLayout coordinatorContainer;

   @NonNull
   public final LinearLayout dualNetworkAnimationContainer;

   @NonNull
   public final LinearLayout dualNetworkAnimationSecondContainer;

   @NonNull
   public final TextView dualNetworkAnimationText;

   @NonNull
   public final Button dualNetworkBackButton;

   @NonNull
   public final Button dualNetworkNextButton;

   @NonNull
   public final TextView dualNetworkSecondAnimationText;

   @NonNull
   public final TextView dualNetworkSubTitle;

   @NonNull
   public final TextView dualNetworkText;

   /**
    * Typed as AppBarLayout despite its name, so TextView text setters are not available on it
    * directly.
    */
   @NonNull
   public final AppBarLayout dualNetworkTitle;

   /**
    * This id and the two animation ids carry a single_network prefix while the rest carry
    * dual_network, so renaming ids in the layout must keep these three names matching too.
    */
   @NonNull
   public final TextView singleNetworkAlertItemText;

   @NonNull
   public final LottieAnimationView singleNetworkAnimation;

   @NonNull
   public final LottieAnimationView singleNetworkSecondAnimation;

   @NonNull
   public final Toolbar transparentToolbar;

   /**
    * Parameters follow the field order, and bind passes them in that same order with rootView
    * first.
    */
   public NeedHelpDualNetworkBinding(@NonNull ConstraintLayout rootView,
       @NonNull CoordinatorLayout coordinatorContainer,
       @NonNull LinearLayout dualNetworkAnimationContainer,
       @NonNull LinearLayout dualNetworkAnimationSecondContainer,
       @NonNull TextView dualNetworkAnimationText, @NonNull Button dualNetworkBackButton,
       @NonNull Button dualNetworkNextButton, @NonNull TextView dualNetworkSecondAnimationText,
       @NonNull TextView dualNetworkSubTitle, @NonNull TextView dualNetworkText,
       @NonNull AppBarLayout dualNetworkTitle, @NonNull TextView singleNetworkAlertItemText,
       @NonNull LottieAnimationView singleNetworkAnimation,
       @NonNull LottieAnimationView singleNetworkSecondAnimation,
       @NonNull Toolbar transparentToolbar) {
     this.rootView = rootView;
     this.coordinatorContainer = coordinatorContainer;
     this.dualNetworkAnimationContainer = dualNetworkAnimationContainer;
     this.dualNetworkAnimationSecondContainer = dualNetworkAnimationSecondContainer;
     this.dualNetworkAnimationText = dualNetworkAnimationText;
     this.dualNetworkBackButton = dualNetworkBackButton;
     this.dualNetworkNextButton = dualNetworkNextButton;
     this.dualNetworkSecondAnimationText = dualNetworkSecondAnimationText;
     this.dualNetworkSubTitle = dualNetworkSubTitle;
     this.dualNetworkText = dualNetworkText;
     this.dualNetworkTitle = dualNetworkTitle;
     this.singleNetworkAlertItemText = singleNetworkAlertItemText;
     this.singleNetworkAnimation = singleNetworkAnimation;
     this.singleNetworkSecondAnimation = singleNetworkSecondAnimation;
     this.transparentToolbar = transparentToolbar;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static NeedHelpDualNetworkBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToRoot is false so the return value is the inflated root itself; a given parent still
     // supplies layout params for it.
     View root = inflater.inflate(R.layout.fragment_need_help_dual_network, parent, false);
     // parent must be non-null when attachToParent is true.
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static NeedHelpDualNetworkBinding bind(@NonNull View rootView) {
     // Each lookup records its id so the first missing view can be reported by name.
     int id;
     // Each null result breaks out of this block to the throw below, with id left as the lookup
     // that failed.
     missingId: {
       // Order matters only for reporting: if both coordinator_container and
       // need_help_dual_network_text were absent, id would stop at coordinator_container and only
       // that name would appear in the message.
       id = R.id.coordinator_container;
       CoordinatorLayout coordinatorContainer = ViewBindings.findChildViewById(rootView, id);
       if (coordinatorContainer == null) {
         break missingId;
       }

       id = R.id.need_help_dual_network_animation_container;
       LinearLayout dualNetworkAnimationContainer = ViewBindings.findChildViewById(rootView, id);
       if (dualNetworkAnimationContainer == null) {
         break missingId;
       }

       id = R.id.need_help_dual_network_animation_second_container;
       LinearLayout dualNetworkAnimationSecondContainer = ViewBindings.findChildViewById(rootView, id);
       if (dualNetworkAnimationSecondContainer == null) {
         break missingId;
       }

       id = R.id.need_help_dual_network_animation_text;
       TextView dualNetworkAnimationText = ViewBindings.findChildViewById(rootView, id);
       if (dualNetworkAnimationText == null) {
         break missingId;
       }

       id = R.id.need_help_dual_network_back_button;
       Button dualNetworkBackButton = ViewBindings.findChildViewById(rootView, id);
       if (dualNetworkBackButton == null) {
         break missingId;
       }

       id = R.id.need_help_dual_network_next_button;
       Button dualNetworkNextButton = ViewBindings.findChildViewById(rootView, id);
       if (dualNetworkNextButton == null) {
         break missingId;
       }

       id = R.id.need_help_dual_network_second_animation_text;
       TextView dualNetworkSecondAnimationText = ViewBindings.findChildViewById(rootView, id);
       if (dualNetworkSecondAnimationText == null) {
         break missingId;
       }

       id = R.id.need_help_dual_network_sub_title;
       TextView dualNetworkSubTitle = ViewBindings.findChildViewById(rootView, id);
       if (dualNetworkSubTitle == null) {
         break missingId;
       }

       id = R.id.need_help_dual_network_text;
       TextView dualNetworkText = ViewBindings.findChildViewById(rootView, id);
       if (dualNetworkText == null) {
         break missingId;
       }

       id = R.id.need_help_dual_network_title;
       AppBarLayout dualNetworkTitle = ViewBindings.findChildViewById(rootView, id);
       if (dualNetworkTitle == null) {
         break missingId;
       }

       id = R.id.need_help_single_network_alert_item_text;
       TextView singleNetworkAlertItemText = ViewBindings.findChildViewById(rootView, id);
       if (singleNetworkAlertItemText == null) {
         break missingId;
       }

       // The generic lookup result is assigned to LottieAnimationView, so a view of another type
       // under this id fails with a ClassCastException rather than the missing-view error.
       id = R.id.need_help_single_network_animation;
       LottieAnimationView singleNetworkAnimation = ViewBindings.findChildViewById(rootView, id);
       if (singleNetworkAnimation == null) {
         break missingId;
       }

       id = R.id.need_help_single_network_second_animation;
       LottieAnimationView singleNetworkSecondAnimation = ViewBindings.findChildViewById(rootView, id);
       if (singleNetworkSecondAnimation == null) {
         break missingId;
       }

       id = R.id.transparent_toolbar;
       Toolbar transparentToolbar = ViewBindings.findChildViewById(rootView, id);
       if (transparentToolbar == null) {
         break missingId;
       }

       // Reached only after all fourteen lookups succeed; a root that is not a ConstraintLayout
       // fails at this cast.
       return new NeedHelpDualNetworkBinding((ConstraintLayout) rootView, coordinatorContainer,
           dualNetworkAnimationContainer, dualNetworkAnimationSecondContainer,
           dualNetworkAnimationText, dualNetworkBackButton, dualNetworkNextButton,
           dualNetworkSecondAnimationText, dualNetworkSubTitle, dualNetworkText, dualNetworkTitle,
           singleNetworkAlertItemText, singleNetworkAnimation, singleNetworkSecondAnimation,
           transparentToolbar);
     }
     // The id is turned into its resource name for the message; getResourceName throws
     // Resources.NotFoundException if the id is unknown.
     String missingId = rootView.getResources().getResourceName(id);
     // Throwing here means no binding with a null field is ever returned.
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
