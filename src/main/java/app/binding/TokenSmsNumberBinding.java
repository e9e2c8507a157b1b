/*
 * Binds a list row with a number text, an arrow image and a divider, and exposes the root
 * ConstraintLayout also as layoutContainer. bind casts the root first and then requires the three
 * children, throwing with the first missing id's name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quaroro.netapp.R;

public final class TokenSmsNumberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final View divisor;

  @NonNull
  public final TextView insertedNumber;

  /**
   * The same object as rootView, set from the root cast in bind.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  /**
   * The second parameter is layoutContainer, not arrow. The parameter order differs from the field
   * declaration order, so a positional caller must follow this signature.
   */
  public TokenSmsNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutContainer, @NonNull ImageView arrow,
      @NonNull View divisor, @NonNull TextView insertedNumber) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.divisor = divisor;
    this.insertedNumber = insertedNumber;
    this.layoutContainer = layoutContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TokenSmsNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToParent true with a null parent makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_claro_token_sms_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TokenSmsNumberBinding bind(@NonNull View rootView) {
    // id is set before each child lookup, so after a break it names the absent child.
    int id;
    missingId: {
      // The root view is also exposed as the layout container.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      // Because the root cast above runs before any lookup, a root of the wrong type throws
      // ClassCastException even when all three children exist.
      id = R.id.layout_claro_token_option_sms_contact_arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.layout_claro_token_option_sms_contact_divisor;
      View divisor = ViewBindings.findChildViewById(rootView, id);
      if (divisor == null) {
        break missingId;
      }

      id = R.id.layout_claro_token_option_sms_contact_inserted_number;
      TextView insertedNumber = ViewBindings.findChildViewById(rootView, id);
      if (insertedNumber == null) {
        break missingId;
      }

      // The second cast cannot fail here, because the same cast into layoutContainer has already
      // succeeded.
      return new TokenSmsNumberBinding((ConstraintLayout) rootView, layoutContainer, arrow,
          divisor, insertedNumber);
    }
    // getResourceName gives the package:id/name form of the failing id. If only the divider is
    // missing, the arrow lookup passes and the message names the divider's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
