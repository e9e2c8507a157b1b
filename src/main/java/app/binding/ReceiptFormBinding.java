/*
 * Binds a form layout with a ConstraintLayout root: a phone number input inside its custom
 * text-input wrapper, title and label texts, a continue button and two guidelines. There is no
 * inflate method, so callers pass an already inflated tree to bind. bind looks up seven children
 * in order and throws, naming the first absent id.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import br.com.quaroro.netapp.R;
import br.com.quaroro.netapp.presentation.view.components.CustomButton;
import br.com.quaroro.netapp.presentation.view.components.CustomTextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReceiptFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomButton formReceiptContinueButton;

  @NonNull
  public final TextView formReceiptUpdateNumberTitle;

  /**
   * Guidelines are layout-only anchors that draw nothing, yet bind still requires both of them, so
   * removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideLineLeft;

  @NonNull
  public final Guideline guideLineRight;

  @NonNull
  public final CustomTextInputLayout phoneEditLayout;

  /**
   * phoneEditLayout and phoneEditText are each looked up from the root independently, so bind does
   * not check that the edit text sits inside the wrapper.
   */
  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final TextView txtFormReceiptUpdateNumber;

  public ReceiptFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton formReceiptContinueButton,
      @NonNull TextView formReceiptUpdateNumberTitle, @NonNull Guideline guideLineLeft,
      @NonNull Guideline guideLineRight, @NonNull CustomTextInputLayout phoneEditLayout,
      @NonNull EditText phoneEditText, @NonNull TextView txtFormReceiptUpdateNumber) {
    this.rootView = rootView;
    this.formReceiptContinueButton = formReceiptContinueButton;
    this.formReceiptUpdateNumberTitle = formReceiptUpdateNumberTitle;
    this.guideLineLeft = guideLineLeft;
    this.guideLineRight = guideLineRight;
    this.phoneEditLayout = phoneEditLayout;
    this.phoneEditText = phoneEditText;
    this.txtFormReceiptUpdateNumber = txtFormReceiptUpdateNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiptFormBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.form_receipt_continue_button;
      CustomButton formReceiptContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (formReceiptContinueButton == null) {
        break missingId;
      }

      // The id keeps an uppercase U (form_receipt_Update_number_title) while the field is camel
      // case. Resource ids are case-sensitive, so search for this exact spelling.
      id = R.id.form_receipt_Update_number_title;
      TextView formReceiptUpdateNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (formReceiptUpdateNumberTitle == null) {
        break missingId;
      }

      id = R.id.guide_line_left;
      Guideline guideLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLineLeft == null) {
        break missingId;
      }

      id = R.id.guide_line_right;
      Guideline guideLineRight = ViewBindings.findChildViewById(rootView, id);
      if (guideLineRight == null) {
        break missingId;
      }

      id = R.id.phone_edit_layout;
      CustomTextInputLayout phoneEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditLayout == null) {
        break missingId;
      }

      id = R.id.phone_edit_text;
      EditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.txt_form_receipt_update_number;
      TextView txtFormReceiptUpdateNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtFormReceiptUpdateNumber == null) {
        break missingId;
      }

      // The arguments follow constructor order exactly. rootView must be a ConstraintLayout, or
      // this cast throws after all seven lookups have succeeded.
      return new ReceiptFormBinding((ConstraintLayout) rootView, formReceiptContinueButton,
          formReceiptUpdateNumberTitle, guideLineLeft, guideLineRight, phoneEditLayout,
          phoneEditText, txtFormReceiptUpdateNumber);
    }
    // If, for example, phone_edit_text is absent, id still holds R.id.phone_edit_text and the
    // message ends in id/phone_edit_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
