/*
 * Binds the views of the activity_optical_fiber_avaliable layout into one object with a typed,
 * non-null field per view. Callers either call inflate, which builds the layout and hands the
 * resulting view to bind, or call bind directly on a view tree that is already inflated. bind
 * looks up each required id beneath the root in a fixed order. On the first lookup that returns
 * null it throws an exception naming that id, and it calls the constructor only when every lookup
 * succeeds. The fields are final and set once, so the binding reflects the tree as it was when
 * bind ran.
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

import br.com.quaroro.netapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds references to views that belong to the inflated tree and creates no views of its own;
 * getRoot returns the same ConstraintLayout that bind was given.
 */
public final class ActivityOpticalFiberAvaliableBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final Button continueButton;

   @NonNull
   public final LinearLayout buttonLayout;

   @NonNull
   public final Button noButton;

   @NonNull
   public final ImageView image;

   @NonNull
   public final LinearLayout itemFourLayout;

   @NonNull
   public final TextView itemFourText;

   @NonNull
   public final LinearLayout itemOneLayout;

   @NonNull
   public final TextView itemOneText;

   @NonNull
   public final LinearLayout itemThreeLayout;

   @NonNull
   public final TextView itemThreeText;

   @NonNull
   public final LinearLayout itemTwoLayout;

   @NonNull
   public final TextView itemTwoText;

   /**
    * Declared after itemTwoText but passed as the constructor's last argument; its id lacks the
    * optical_fiber_avaliable prefix that the other ids share.
    */
   @NonNull
   public final TextView itemTitle;

   @NonNull
   public final TextView planSubtitle;

   @NonNull
   public final TextView planTitle;

   @NonNull
   public final TextView subtitle;

   @NonNull
   public final TextView title;

   /**
    * Parameters follow this signature's order, not the field order: itemTitle comes last, after
    * planSubtitle, planTitle, subtitle and title. Because all five are TextView, passing views in
    * field order would put itemTitle into planSubtitle with no compile error.
    */
   public ActivityOpticalFiberAvaliableBinding(@NonNull ConstraintLayout rootView,
       @NonNull Button continueButton, @NonNull LinearLayout buttonLayout, @NonNull Button noButton,
       @NonNull ImageView image, @NonNull LinearLayout itemFourLayout,
       @NonNull TextView itemFourText, @NonNull LinearLayout itemOneLayout,
       @NonNull TextView itemOneText, @NonNull LinearLayout itemThreeLayout,
       @NonNull TextView itemThreeText, @NonNull LinearLayout itemTwoLayout,
       @NonNull TextView itemTwoText, @NonNull TextView planSubtitle, @NonNull TextView planTitle,
       @NonNull TextView subtitle, @NonNull TextView title, @NonNull TextView itemTitle) {
     this.rootView = rootView;
     this.continueButton = continueButton;
     this.buttonLayout = buttonLayout;
     this.noButton = noButton;
     this.image = image;
     this.itemFourLayout = itemFourLayout;
     this.itemFourText = itemFourText;
     this.itemOneLayout = itemOneLayout;
     this.itemOneText = itemOneText;
     this.itemThreeLayout = itemThreeLayout;
     this.itemThreeText = itemThreeText;
     this.itemTwoLayout = itemTwoLayout;
     this.itemTwoText = itemTwoText;
     this.itemTitle = itemTitle;
     this.planSubtitle = planSubtitle;
     this.planTitle = planTitle;
     this.subtitle = subtitle;
     this.title = title;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   /**
    * Inflates with no parent, so the root gets no layout params from a container and is not
    * attached to anything.
    */
   @NonNull
   public static ActivityOpticalFiberAvaliableBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityOpticalFiberAvaliableBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToRoot is false even when attaching is requested; a given parent still supplies
     // layout params, and inflate then returns the inflated root rather than the parent, which is
     // what bind needs.
     View root = inflater.inflate(R.layout.activity_optical_fiber_avaliable, parent, false);
     // When attachToParent is true, parent must be non-null, since addView is called on it
     // directly.
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ActivityOpticalFiberAvaliableBinding bind(@NonNull View rootView) {
     // Each lookup records its id so the first missing view can be reported by name.
     int id;
     // Any failed lookup breaks out of this block, skipping the constructor and falling through to
     // the throw below with id still holding the id that failed.
     missingId: {
       // Lookups stop at the first null, so when several views are missing only the earliest is
       // reported; if the continue button is found but the button layout is not, id ends as
       // optical_fiber_avaliable_button_layout.
       id = R.id.optical_fiber_avaliable_button_continue;
       Button continueButton = ViewBindings.findChildViewById(rootView, id);
       if (continueButton == null) {
         break missingId;
       }

       id = R.id.optical_fiber_avaliable_button_layout;
       LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
       if (buttonLayout == null) {
         break missingId;
       }

       id = R.id.optical_fiber_avaliable_button_no;
       Button noButton = ViewBindings.findChildViewById(rootView, id);
       if (noButton == null) {
         break missingId;
       }

       id = R.id.optical_fiber_avaliable_image;
       ImageView image = ViewBindings.findChildViewById(rootView, id);
       if (image == null) {
         break missingId;
       }

       id = R.id.optical_fiber_avaliable_item_four_layout;
       LinearLayout itemFourLayout = ViewBindings.findChildViewById(rootView, id);
       if (itemFourLayout == null) {
         break missingId;
       }

       id = R.id.optical_fiber_avaliable_item_four_text;
       TextView itemFourText = ViewBindings.findChildViewById(rootView, id);
       if (itemFourText == null) {
         break missingId;
       }

       id = R.id.optical_fiber_avaliable_item_one_layout;
       LinearLayout itemOneLayout = ViewBindings.findChildViewById(rootView, id);
       if (itemOneLayout == null) {
         break missingId;
       }

       id = R.id.optical_fiber_avaliable_item_one_text;
       TextView itemOneText = ViewBindings.findChildViewById(rootView, id);
       if (itemOneText == null) {
         break missingId;
       }

       id = R.id.optical_fiber_avaliable_item_three_layout;
       LinearLayout itemThreeLayout = ViewBindings.findChildViewById(rootView, id);
       if (itemThreeLayout == null) {
         break missingId;
       }

       id = R.id.optical_fiber_avaliable_item_three_text;
       TextView itemThreeText = ViewBindings.findChildViewById(rootView, id);
       if (itemThreeText == null) {
         break missingId;
       }

       id = R.id.optical_fiber_avaliable_item_two_layout;
       LinearLayout itemTwoLayout = ViewBindings.findChildViewById(rootView, id);
       if (itemTwoLayout == null) {
         break missingId;
       }

       id = R.id.optical_fiber_avaliable_item_two_text;
       TextView itemTwoText = ViewBindings.findChildViewById(rootView, id);
       if (itemTwoText == null) {
         break missingId;
       }

       id = R.id.optical_fiber_avaliable_plan_subtitle;
       TextView planSubtitle = ViewBindings.findChildViewById(rootView, id);
       if (planSubtitle == null) {
         break missingId;
       }

       id = R.id.optical_fiber_avaliable_plan_title;
       TextView planTitle = ViewBindings.findChildViewById(rootView, id);
       if (planTitle == null) {
         break missingId;
       }

       id = R.id.optical_fiber_avaliable_subtitle;
       TextView subtitle = ViewBindings.findChildViewById(rootView, id);
       if (subtitle == null) {
         break missingId;
       }

       id = R.id.optical_fiber_avaliable_title;
       TextView title = ViewBindings.findChildViewById(rootView, id);
       if (title == null) {
         break missingId;
       }

       id = R.id.optical_fiber_item_title;
       TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
       if (itemTitle == null) {
         break missingId;
       }

       // The cast is reached only after all seventeen lookups succeed; a root that is not a
       // ConstraintLayout then fails here with a ClassCastException instead of the missing-view
       // error.
       return new ActivityOpticalFiberAvaliableBinding((ConstraintLayout) rootView, continueButton,
           buttonLayout, noButton, image, itemFourLayout, itemFourText, itemOneLayout, itemOneText,
           itemThreeLayout, itemThreeText, itemTwoLayout, itemTwoText, planSubtitle, planTitle,
           subtitle, title, itemTitle);
     }
     // getResourceName turns the numeric id into its readable resource name for the message, and
     // throws Resources.NotFoundException for an id the resources do not know.
     String missingId = rootView.getResources().getResourceName(id);
     // Throwing at bind time means no caller ever receives a binding with a null field.
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
