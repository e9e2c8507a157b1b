/*
 * Binds the four required views of the item_fast_access_card layout to typed fields. inflate
 * builds the layout and passes its root to bind. bind looks up each id beneath the root in turn
 * and throws, naming the first id it cannot find; only a complete set reaches the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.quaroro.netapp.R;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFastAccessCardBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final MaterialCardView cardFastAccess;

   @NonNull
   public final ImageView cardFastAccessImage;

   /**
    * A ConstraintLayout nested under the root and distinct from rootView.
    */
   @NonNull
   public final ConstraintLayout cardFastAccessRelative;

   @NonNull
   public final TextView cardFastAccessText;

   public ItemFastAccessCardBinding(@NonNull ConstraintLayout rootView,
       @NonNull MaterialCardView cardFastAccess, @NonNull ImageView cardFastAccessImage,
       @NonNull ConstraintLayout cardFastAccessRelative, @NonNull TextView cardFastAccessText) {
     this.rootView = rootView;
     this.cardFastAccess = cardFastAccess;
     this.cardFastAccessImage = cardFastAccessImage;
     this.cardFastAccessRelative = cardFastAccessRelative;
     this.cardFastAccessText = cardFastAccessText;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   /**
    * Only this three-argument form exists, so callers must supply a parent and choose whether to
    * attach, and with attachToParent true the parent must be non-null. Inflating with attachToRoot
    * false keeps the returned view as the layout's own root, which bind requires.
    */
   @NonNull
   public static ItemFastAccessCardBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     View root = inflater.inflate(R.layout.item_fast_access_card, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ItemFastAccessCardBinding bind(@NonNull View rootView) {
     // Each lookup records its id so the first missing view can be reported by name.
     int id;
     // A null from any lookup breaks here, leaving id set to the failing id; if
     // card_fast_access_image is absent, card_fast_access has already been found and the error
     // names card_fast_access_image.
     missingId: {
       id = R.id.card_fast_access;
       MaterialCardView cardFastAccess = ViewBindings.findChildViewById(rootView, id);
       if (cardFastAccess == null) {
         break missingId;
       }

       id = R.id.card_fast_access_image;
       ImageView cardFastAccessImage = ViewBindings.findChildViewById(rootView, id);
       if (cardFastAccessImage == null) {
         break missingId;
       }

       id = R.id.card_fast_access_relative;
       ConstraintLayout cardFastAccessRelative = ViewBindings.findChildViewById(rootView, id);
       if (cardFastAccessRelative == null) {
         break missingId;
       }

       id = R.id.card_fast_access_text;
       TextView cardFastAccessText = ViewBindings.findChildViewById(rootView, id);
       if (cardFastAccessText == null) {
         break missingId;
       }

       // The root is cast only after all four lookups succeed.
       return new ItemFastAccessCardBinding((ConstraintLayout) rootView, cardFastAccess,
           cardFastAccessImage, cardFastAccessRelative, cardFastAccessText);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
