/*
 * Binds the nine views of the fragment_need_help_eligible_to_change_equipment layout to typed
 * fields; they include continue and schedule buttons, a message, a loading container and a Lottie
 * loading dot. inflate builds the layout and passes its root to bind. bind looks up eight ids in
 * order and throws on the first missing one, naming it; otherwise it casts the root and builds the
 * binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.quaroro.netapp.R;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NeedHelpEligibleToChangeEquipmentBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   /**
    * Two ConstraintLayouts nested under the root; they are separate objects from rootView, which
    * bind gets by casting the view it was given.
    */
   @NonNull
   public final ConstraintLayout constraintLayoutTwo;

   @NonNull
   public final ConstraintLayout constraintLayoutThree;

   @NonNull
   public final Button continueButton;

   @NonNull
   public final LinearLayout loading;

   @NonNull
   public final TextView message;

   @NonNull
   public final Button scheduleButton;

   @NonNull
   public final TextView title;

   /**
    * Looked up by show_loading_dot, the same id name ResetModemStepThreeBinding uses, while every
    * other id in this binding carries this screen's prefix.
    */
   @NonNull
   public final LottieAnimationView loadingDot;

   public NeedHelpEligibleToChangeEquipmentBinding(@NonNull ConstraintLayout rootView,
       @NonNull ConstraintLayout constraintLayoutTwo,
       @NonNull ConstraintLayout constraintLayoutThree, @NonNull Button continueButton,
       @NonNull LinearLayout loading, @NonNull TextView message, @NonNull Button scheduleButton,
       @NonNull TextView title, @NonNull LottieAnimationView loadingDot) {
     this.rootView = rootView;
     this.constraintLayoutTwo = constraintLayoutTwo;
     this.constraintLayoutThree = constraintLayoutThree;
     this.continueButton = continueButton;
     this.loading = loading;
     this.message = message;
     this.scheduleButton = scheduleButton;
     this.title = title;
     this.loadingDot = loadingDot;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static NeedHelpEligibleToChangeEquipmentBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Inflated with attachToRoot false so the returned view is the layout root that bind expects;
     // attaching, when requested, is done by addView and needs a non-null parent.
     View root = inflater.inflate(R.layout.fragment_need_help_eligible_to_change_equipment, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static NeedHelpEligibleToChangeEquipmentBinding bind(@NonNull View rootView) {
     // Each lookup records its id so the first missing view can be reported by name.
     int id;
     // A failed lookup breaks to the throw below; if only show_loading_dot is absent, all seven
     // earlier lookups succeed and the message names show_loading_dot.
     missingId: {
       id = R.id.need_help_eligible_to_change_equipment_constraintLayout2;
       ConstraintLayout constraintLayoutTwo = ViewBindings.findChildViewById(rootView, id);
       if (constraintLayoutTwo == null) {
         break missingId;
       }

       id = R.id.need_help_eligible_to_change_equipment_constraintLayout3;
       ConstraintLayout constraintLayoutThree = ViewBindings.findChildViewById(rootView, id);
       if (constraintLayoutThree == null) {
         break missingId;
       }

       id = R.id.need_help_eligible_to_change_equipment_continue_button;
       Button continueButton = ViewBindings.findChildViewById(rootView, id);
       if (continueButton == null) {
         break missingId;
       }

       id = R.id.need_help_eligible_to_change_equipment_loading;
       LinearLayout loading = ViewBindings.findChildViewById(rootView, id);
       if (loading == null) {
         break missingId;
       }

       id = R.id.need_help_eligible_to_change_equipment_message;
       TextView message = ViewBindings.findChildViewById(rootView, id);
       if (message == null) {
         break missingId;
       }

       id = R.id.need_help_eligible_to_change_equipment_schedule_button;
       Button scheduleButton = ViewBindings.findChildViewById(rootView, id);
       if (scheduleButton == null) {
         break missingId;
       }

       id = R.id.need_help_eligible_to_change_equipment_title;
       TextView title = ViewBindings.findChildViewById(rootView, id);
       if (title == null) {
         break missingId;
       }

       id = R.id.show_loading_dot;
       LottieAnimationView loadingDot = ViewBindings.findChildViewById(rootView, id);
       if (loadingDot == null) {
         break missingId;
       }

       // The cast to ConstraintLayout runs only after all eight lookups succeed.
       return new NeedHelpEligibleToChangeEquipmentBinding((ConstraintLayout) rootView,
           constraintLayoutTwo, constraintLayoutThree, continueButton, loading, message,
           scheduleButton, title, loadingDot);
     }
     // getResourceName makes the failing id readable and throws Resources.NotFoundException if the
     // id is unknown to the resources.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
