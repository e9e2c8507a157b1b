package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import br.com.quaroro.netapp.R;
import br.com.quaroro.netapp.presentation.view.components.CustomButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Only bind is offered, so the layout is inflated elsewhere. Its root must be a ConstraintLayout,
 * and it must contain both Guideline children.
 */
public final class WhatsappConfirmNumberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomButton formReceiptCancelButton;

  @NonNull
  public final CustomButton formReceiptConfirmButton;

  @NonNull
  public final TextView formReceiptUpdateNumberTitle;

  @NonNull
  public final Guideline guideLineLeft;

  @NonNull
  public final Guideline guideLineRight;

  @NonNull
  public final TextView txtFormReceiptUpdateNumber;

  public WhatsappConfirmNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton formReceiptCancelButton,
      @NonNull CustomButton formReceiptConfirmButton,
      @NonNull TextView formReceiptUpdateNumberTitle, @NonNull Guideline guideLineLeft,
      @NonNull Guideline guideLineRight, @NonNull TextView txtFormReceiptUpdateNumber) {
    this.rootView = rootView;
    this.formReceiptCancelButton = formReceiptCancelButton;
    this.formReceiptConfirmButton = formReceiptConfirmButton;
    this.formReceiptUpdateNumberTitle = formReceiptUpdateNumberTitle;
    this.guideLineLeft = guideLineLeft;
    this.guideLineRight = guideLineRight;
    this.txtFormReceiptUpdateNumber = txtFormReceiptUpdateNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Either returns a binding with all six views or throws NullPointerException naming the first
   * missing id; it never returns null.
   */
  @NonNull
  public static WhatsappConfirmNumberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.form_receipt_cancel_button;
      CustomButton formReceiptCancelButton = (CustomButton) ViewBindings.findChildViewById(rootView, id);
      if (formReceiptCancelButton == null) {
        break missingId;
      }

      id = R.id.form_receipt_confirm_button;
      CustomButton formReceiptConfirmButton = (CustomButton) ViewBindings.findChildViewById(rootView, id);
      if (formReceiptConfirmButton == null) {
        break missingId;
      }

      // This id keeps the capital U in form_receipt_Update_number_title. Resource ids are
      // case-sensitive, so the layout must use exactly this spelling.
      id = R.id.form_receipt_Update_number_title;
      TextView formReceiptUpdateNumberTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (formReceiptUpdateNumberTitle == null) {
        break missingId;
      }

      // Guidelines are required like any other view, so removing one from the layout makes bind
      // throw.
      id = R.id.guide_line_left;
      Guideline guideLineLeft = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideLineLeft == null) {
        break missingId;
      }

      id = R.id.guide_line_right;
      Guideline guideLineRight = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideLineRight == null) {
        break missingId;
      }

      id = R.id.txt_form_receipt_update_number;
      TextView txtFormReceiptUpdateNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFormReceiptUpdateNumber == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout.
      return new WhatsappConfirmNumberBinding((ConstraintLayout) rootView,
          formReceiptCancelButton, formReceiptConfirmButton, formReceiptUpdateNumberTitle,
          guideLineLeft, guideLineRight, txtFormReceiptUpdateNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
