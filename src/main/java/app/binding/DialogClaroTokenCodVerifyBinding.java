/*
 * Binds the dialog_claro_token_cod_verify layout to typed fields covering its text views, close
 * controls, text input, shimmer and two buttons. Either inflate overload creates the view tree and
 * hands it to bind. bind then looks up thirteen children in the order the fields are declared,
 * stopping at the first absent one and throwing a NullPointerException that names it. An instance
 * is built only when all thirteen are found, so every field of a returned instance is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.quaroro.netapp.R;
import br.com.quaroro.netapp.presentation.view.components.CustomShimmer;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogClaroTokenCodVerifyBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView bodyText;

  /**
   * Declared as plain View, as are closeXIcon and horizontalLine, because bind stores these three
   * without a cast; whatever view class the layout uses at their ids is accepted.
   */
  public final View closeFrame;

  public final View closeXIcon;

  public final TextInputEditText editText;

  public final View horizontalLine;

  public final TextInputLayout inputLayout;

  public final ConstraintLayout inputContainer;

  public final CustomShimmer inputShimmer;

  public final TextView notReceivedText;

  public final TextView numberText;

  public final TextView titleText;

  public final Button makeAfterButton;

  public final Button makeClaroTokenButton;

  public DialogClaroTokenCodVerifyBinding(ConstraintLayout rootView,
      TextView bodyText, View closeFrame, View closeXIcon,
      TextInputEditText editText, View horizontalLine,
      TextInputLayout inputLayout, ConstraintLayout inputContainer,
      CustomShimmer inputShimmer, TextView notReceivedText,
      TextView numberText, TextView titleText, Button makeAfterButton,
      Button makeClaroTokenButton) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.closeFrame = closeFrame;
    this.closeXIcon = closeXIcon;
    this.editText = editText;
    this.horizontalLine = horizontalLine;
    this.inputLayout = inputLayout;
    this.inputContainer = inputContainer;
    this.inputShimmer = inputShimmer;
    this.notReceivedText = notReceivedText;
    this.numberText = numberText;
    this.titleText = titleText;
    this.makeAfterButton = makeAfterButton;
    this.makeClaroTokenButton = makeClaroTokenButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This overload has no parent, so the root is inflated without parent layout parameters and is
   * not attached; the caller must add getRoot() to a container itself.
   */
  public static DialogClaroTokenCodVerifyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogClaroTokenCodVerifyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps attachment under the caller's flag.
    // With a null parent, as in the one-argument overload, attachToParent must stay false or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_claro_token_cod_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogClaroTokenCodVerifyBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dialog_claro_token_cod_verify_body;
      TextView bodyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.dialog_claro_token_cod_verify_close_frame;
      View closeFrame = ViewBindings.findChildViewById(rootView, id);
      if (closeFrame == null) {
        break missingId;
      }

      id = R.id.dialog_claro_token_cod_verify_close_x;
      View closeXIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeXIcon == null) {
        break missingId;
      }

      id = R.id.dialog_claro_token_cod_verify_edit_text;
      TextInputEditText editText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.dialog_claro_token_cod_verify_horizontal_line;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.dialog_claro_token_cod_verify_input_text;
      // The cast to TextInputLayout throws ClassCastException if the id names another widget type;
      // the same holds for every cast lookup in this method.
      TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.dialog_claro_token_cod_verify_input_text_container;
      ConstraintLayout inputContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.dialog_claro_token_cod_verify_input_text_shimmer;
      // CustomShimmer is a project class; the lookup requires the view at this id to be an
      // instance of it.
      CustomShimmer inputShimmer = (CustomShimmer) ViewBindings.findChildViewById(rootView, id);
      if (inputShimmer == null) {
        break missingId;
      }

      id = R.id.dialog_claro_token_cod_verify_not_received;
      TextView notReceivedText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notReceivedText == null) {
        break missingId;
      }

      id = R.id.dialog_claro_token_cod_verify_number;
      TextView numberText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.dialog_claro_token_cod_verify_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.dialog_show_claro_token_option_make_after;
      Button makeAfterButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (makeAfterButton == null) {
        break missingId;
      }

      id = R.id.dialog_show_claro_token_option_make_claro_token;
      Button makeClaroTokenButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (makeClaroTokenButton == null) {
        break missingId;
      }

      // This is reached only when all thirteen lookups succeed; the root cast also requires the
      // layout root to be a ConstraintLayout.
      return new DialogClaroTokenCodVerifyBinding((ConstraintLayout) rootView, bodyText, closeFrame,
          closeXIcon, editText, horizontalLine, inputLayout, inputContainer, inputShimmer,
          notReceivedText, numberText, titleText, makeAfterButton, makeClaroTokenButton);
    }
    // id still holds the value set just before the failed lookup. For example, if only the number
    // text is missing, nine earlier lookups succeeded and the message names
    // dialog_claro_token_cod_verify_number, while the title and both buttons are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
