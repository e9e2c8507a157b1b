/*
 * Binds three children of an existing view, one text view and two CustomButtons, into a typed
 * object with a ConstraintLayout root. This class has no inflate method, so callers must supply a
 * view that already holds these children. bind checks each ID in order and throws a
 * NullPointerException naming the first absent one.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.quaroro.netapp.R;
import br.com.quaroro.netapp.presentation.view.components.CustomButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeInvoicePromiseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView homeInvoicePromiseAlertText;

  @NonNull
  public final CustomButton homeInvoicePromiseButton;

  @NonNull
  public final CustomButton homeInvoiceRenegotiationButton;

  /**
   * Stores the three views with no checks; the two CustomButton parameters are adjacent, so
   * swapping them compiles but binds the wrong buttons.
   */
  public HomeInvoicePromiseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView homeInvoicePromiseAlertText,
      @NonNull CustomButton homeInvoicePromiseButton,
      @NonNull CustomButton homeInvoiceRenegotiationButton) {
    this.rootView = rootView;
    this.homeInvoicePromiseAlertText = homeInvoicePromiseAlertText;
    this.homeInvoicePromiseButton = homeInvoicePromiseButton;
    this.homeInvoiceRenegotiationButton = homeInvoiceRenegotiationButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The only way to build an instance besides the constructor; the view passed must be a
   * ConstraintLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static HomeInvoicePromiseBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    // id is set before each lookup, so a break leaves it on the missing view; e.g. if only the
    // renegotiation button is absent, the third check breaks with id naming it.
    missingId: {
      id = R.id.home_invoice_promise_alert_text;
      TextView homeInvoicePromiseAlertText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeInvoicePromiseAlertText == null) {
        break missingId;
      }

      id = R.id.home_invoice_promise_button;
      CustomButton homeInvoicePromiseButton = (CustomButton) ViewBindings.findChildViewById(rootView, id);
      if (homeInvoicePromiseButton == null) {
        break missingId;
      }

      id = R.id.home_invoice_renegotiation_button;
      CustomButton homeInvoiceRenegotiationButton = (CustomButton) ViewBindings.findChildViewById(rootView, id);
      if (homeInvoiceRenegotiationButton == null) {
        break missingId;
      }

      return new HomeInvoicePromiseBinding((ConstraintLayout) rootView, homeInvoicePromiseAlertText,
          homeInvoicePromiseButton, homeInvoiceRenegotiationButton);
    }
    // Reached only by a break; getResourceName expands the numeric ID to its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
