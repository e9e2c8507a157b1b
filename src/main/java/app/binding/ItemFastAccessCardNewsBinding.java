/*
 * Binds a news-style fast-access card item to typed fields: a MaterialCardView wrapping an image,
 * a title and a text. inflate inflates the item layout and passes its root to bind. bind looks up
 * five children by ID in order and throws on the first one missing, then builds the instance. Two
 * fields, rootView and rootLayout, both point to the same root ConstraintLayout.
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

public final class ItemFastAccessCardNewsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardNewsAccess;

  @NonNull
  public final ConstraintLayout cardNewsAccessConstraint;

  @NonNull
  public final ImageView cardNewsAccessImage;

  @NonNull
  public final TextView cardNewsAccessText;

  @NonNull
  public final TextView cardNewsAccessTitle;

  /**
   * The same object as rootView. bind takes it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  public ItemFastAccessCardNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardNewsAccess,
      @NonNull ConstraintLayout cardNewsAccessConstraint, @NonNull ImageView cardNewsAccessImage,
      @NonNull TextView cardNewsAccessText, @NonNull TextView cardNewsAccessTitle,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.cardNewsAccess = cardNewsAccess;
    this.cardNewsAccessConstraint = cardNewsAccessConstraint;
    this.cardNewsAccessImage = cardNewsAccessImage;
    this.cardNewsAccessText = cardNewsAccessText;
    this.cardNewsAccessTitle = cardNewsAccessTitle;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFastAccessCardNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only provides layout params. If attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_fast_access_card_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFastAccessCardNewsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each lookup sets id first, so a break reports the exact missing view. With the image and
    // title both absent, card_news_access_image is reported because it comes earlier.
    missingId: {
      id = R.id.card_news_access;
      MaterialCardView cardNewsAccess = ViewBindings.findChildViewById(rootView, id);
      if (cardNewsAccess == null) {
        break missingId;
      }

      id = R.id.card_news_access_constraint;
      ConstraintLayout cardNewsAccessConstraint = ViewBindings.findChildViewById(rootView, id);
      if (cardNewsAccessConstraint == null) {
        break missingId;
      }

      id = R.id.card_news_access_image;
      ImageView cardNewsAccessImage = ViewBindings.findChildViewById(rootView, id);
      if (cardNewsAccessImage == null) {
        break missingId;
      }

      id = R.id.card_news_access_text;
      TextView cardNewsAccessText = ViewBindings.findChildViewById(rootView, id);
      if (cardNewsAccessText == null) {
        break missingId;
      }

      id = R.id.card_news_access_title;
      TextView cardNewsAccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardNewsAccessTitle == null) {
        break missingId;
      }

      // Cast from the root rather than looked up, since the root itself fills this field. A
      // non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Casts the root again for rootView, so rootView and rootLayout refer to one view.
      return new ItemFastAccessCardNewsBinding((ConstraintLayout) rootView, cardNewsAccess,
          cardNewsAccessConstraint, cardNewsAccessImage, cardNewsAccessText, cardNewsAccessTitle,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
