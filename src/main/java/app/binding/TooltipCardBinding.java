/*
 * Holds typed references to a tooltip card section: a close ImageView, a description TextView and
 * a CardView under a ConstraintLayout root. There is no inflate method, so bind is applied to a
 * view tree created elsewhere. bind finds the three children in order and throws a
 * NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.quaroro.netapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TooltipCardBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView tooltipCloseButton;

  public final TextView descriptionText;

  public final CardView tooltipCard;

  public TooltipCardBinding(ConstraintLayout rootView,
      ImageView tooltipCloseButton, TextView descriptionText,
      CardView tooltipCard) {
    this.rootView = rootView;
    this.tooltipCloseButton = tooltipCloseButton;
    this.descriptionText = descriptionText;
    this.tooltipCard = tooltipCard;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TooltipCardBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_tooltip_close;
      // The close control is cast to ImageView, not Button, so the view at btn_tooltip_close must
      // be an ImageView or a subclass of it.
      ImageView tooltipCloseButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tooltipCloseButton == null) {
        break missingId;
      }

      id = R.id.text_tooltip_description;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tooltip_card_view;
      CardView tooltipCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (tooltipCard == null) {
        break missingId;
      }

      return new TooltipCardBinding((ConstraintLayout) rootView, tooltipCloseButton,
          descriptionText, tooltipCard);
    }
    // When the description is the first absent child, id is text_tooltip_description and
    // tooltip_card_view is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
