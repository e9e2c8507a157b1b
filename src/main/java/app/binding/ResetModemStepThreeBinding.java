/*
 * Binds the thirteen views of the fragment_reset_modem_step_three layout to typed fields. They
 * include a content container, alert texts, three paragraphs, an image, back and next buttons, a
 * loading container and a Lottie loading dot. inflate builds the layout and passes its root to
 * bind. bind looks up twelve ids in order and throws naming the first that is missing; otherwise
 * it casts the root and constructs the binding.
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

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ResetModemStepThreeBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   /**
    * A ConstraintLayout inside the root, looked up as content_view_step_three and separate from
    * rootView.
    */
   @NonNull
   public final ConstraintLayout contentView;

   @NonNull
   public final TextView alert;

   @NonNull
   public final TextView alertInfo;

   @NonNull
   public final Button backButton;

   @NonNull
   public final ImageView image;

   @NonNull
   public final LinearLayout loading;

   @NonNull
   public final LottieAnimationView loadingDot;

   @NonNull
   public final Button nextButton;

   @NonNull
   public final TextView paragraphOne;

   @NonNull
   public final TextView paragraphThree;

   @NonNull
   public final TextView paragraphTwo;

   @NonNull
   public final TextView title;

   /**
    * Parameter order differs from field order: paragraphTwo comes before paragraphThree and
    * loadingDot is last. Arguments must follow this signature, because paragraphTwo and
    * paragraphThree are both TextView and would be swapped silently if given in field order.
    */
   public ResetModemStepThreeBinding(@NonNull ConstraintLayout rootView,
       @NonNull ConstraintLayout contentView, @NonNull TextView alert, @NonNull TextView alertInfo,
       @NonNull Button backButton, @NonNull ImageView image, @NonNull LinearLayout loading,
       @NonNull Button nextButton, @NonNull TextView paragraphOne, @NonNull TextView paragraphTwo,
       @NonNull TextView paragraphThree, @NonNull TextView title,
       @NonNull LottieAnimationView loadingDot) {
     this.rootView = rootView;
     this.contentView = contentView;
     this.alert = alert;
     this.alertInfo = alertInfo;
     this.backButton = backButton;
     this.image = image;
     this.loading = loading;
     this.nextButton = nextButton;
     this.paragraphOne = paragraphOne;
     this.paragraphTwo = paragraphTwo;
     this.paragraphThree = paragraphThree;
     this.title = title;
     this.loadingDot = loadingDot;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static ResetModemStepThreeBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToRoot is false so the inflated root, not the parent, comes back for bind; a non-null
     // parent is required when attachToParent is true because addView is called on it.
     View root = inflater.inflate(R.layout.fragment_reset_modem_step_three, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ResetModemStepThreeBinding bind(@NonNull View rootView) {
     // Each lookup records its id so the first missing view can be reported by name.
     int id;
     // Every null lookup breaks to the throw below with id left at the failing lookup; if
     // reset_modem_step_three_p2 is absent, p1 has already been found and the message names p2,
     // even if p3 is missing too.
     missingId: {
       id = R.id.content_view_step_three;
       ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
       if (contentView == null) {
         break missingId;
       }

       id = R.id.reset_modem_step_three_alert;
       TextView alert = ViewBindings.findChildViewById(rootView, id);
       if (alert == null) {
         break missingId;
       }

       id = R.id.reset_modem_step_three_alert_info;
       TextView alertInfo = ViewBindings.findChildViewById(rootView, id);
       if (alertInfo == null) {
         break missingId;
       }

       id = R.id.reset_modem_step_three_back;
       Button backButton = ViewBindings.findChildViewById(rootView, id);
       if (backButton == null) {
         break missingId;
       }

       id = R.id.reset_modem_step_three_image;
       ImageView image = ViewBindings.findChildViewById(rootView, id);
       if (image == null) {
         break missingId;
       }

       id = R.id.reset_modem_step_three_loading;
       LinearLayout loading = ViewBindings.findChildViewById(rootView, id);
       if (loading == null) {
         break missingId;
       }

       id = R.id.reset_modem_step_three_next;
       Button nextButton = ViewBindings.findChildViewById(rootView, id);
       if (nextButton == null) {
         break missingId;
       }

       // The ids p1, p2 and p3 fill paragraphOne, paragraphTwo and paragraphThree in that order.
       id = R.id.reset_modem_step_three_p1;
       TextView paragraphOne = ViewBindings.findChildViewById(rootView, id);
       if (paragraphOne == null) {
         break missingId;
       }

       id = R.id.reset_modem_step_three_p2;
       TextView paragraphTwo = ViewBindings.findChildViewById(rootView, id);
       if (paragraphTwo == null) {
         break missingId;
       }

       id = R.id.reset_modem_step_three_p3;
       TextView paragraphThree = ViewBindings.findChildViewById(rootView, id);
       if (paragraphThree == null) {
         break missingId;
       }

       id = R.id.reset_modem_step_three_title;
       TextView title = ViewBindings.findChildViewById(rootView, id);
       if (title == null) {
         break missingId;
       }

       // show_loading_dot is the same id name NeedHelpEligibleToChangeEquipmentBinding looks up,
       // and lacks this screen's prefix.
       id = R.id.show_loading_dot;
       LottieAnimationView loadingDot = ViewBindings.findChildViewById(rootView, id);
       if (loadingDot == null) {
         break missingId;
       }

       // Reached only after all twelve lookups succeed; a root that is not a ConstraintLayout
       // fails at this cast with a ClassCastException.
       return new ResetModemStepThreeBinding((ConstraintLayout) rootView, contentView, alert,
           alertInfo, backButton, image, loading, nextButton, paragraphOne, paragraphTwo,
           paragraphThree, title, loadingDot);
     }
     // getResourceName gives the id's readable name and throws Resources.NotFoundException for an
     // id the resources do not know.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
