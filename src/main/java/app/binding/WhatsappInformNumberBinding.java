package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quaroro.netapp.R;
import br.com.quaroro.netapp.presentation.view.components.CustomButton;

/**
 * The step of the receipt form that shows the informed number, with the buttons to update it or
 * to receive on it. Only bind is offered; the include supplies the inflated root.
 */
public final class WhatsappInformNumberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomButton formReceiptUpdateNumberButton;

  @NonNull
  public final CustomButton receiveOnInformedNumberButton;

  @NonNull
  public final TextView textFormReceiptUpdateNumber;

  private WhatsappInformNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton formReceiptUpdateNumberButton,
      @NonNull CustomButton receiveOnInformedNumberButton,
      @NonNull TextView textFormReceiptUpdateNumber) {
    this.rootView = rootView;
    this.formReceiptUpdateNumberButton = formReceiptUpdateNumberButton;
    this.receiveOnInformedNumberButton = receiveOnInformedNumberButton;
    this.textFormReceiptUpdateNumber = textFormReceiptUpdateNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhatsappInformNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.form_receipt_update_number_button;
      CustomButton formReceiptUpdateNumberButton = ViewBindings.findChildViewById(rootView, id);
      if (formReceiptUpdateNumberButton == null) {
        break missingId;
      }

      id = R.id.receive_on_informed_number_button;
      CustomButton receiveOnInformedNumberButton = ViewBindings.findChildViewById(rootView, id);
      if (receiveOnInformedNumberButton == null) {
        break missingId;
      }

      id = R.id.text_form_receipt_update_number;
      TextView textFormReceiptUpdateNumber = ViewBindings.findChildViewById(rootView, id);
      if (textFormReceiptUpdateNumber == null) {
        break missingId;
      }

      return new WhatsappInformNumberBinding((ConstraintLayout) rootView,
          formReceiptUpdateNumberButton, receiveOnInformedNumberButton, textFormReceiptUpdateNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
