/*
 * Binds the views of the activity_form_receipt_update_number layout to typed fields: a loading
 * indicator, a toolbar row, a ViewFlipper and four included sub-layouts. Callers either use an
 * inflate method, which hands the new root to bind, or pass an already inflated root straight to
 * bind. bind resolves every required id in a fixed order and stops at the first one it cannot
 * find, throwing an exception that names that id. Otherwise it builds the binding once, and its
 * final fields never change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.quaroro.netapp.R;
import br.com.quaroro.netapp.presentation.view.components.MinhaNetLoading;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FormReceiptUpdateNumberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MinhaNetLoading loading;

  @NonNull
  public final LinearLayout receiptToolbar;

  /**
   * Wraps the included toolbar. ToolbarWithTitleBinding.bind casts that view to Toolbar and
   * requires a toolbar_title child inside it.
   */
  @NonNull
  public final ToolbarWithTitleBinding includeToolbar;

  @NonNull
  public final WhatsappConfirmNumberBinding whatsappConfirmNumber;

  @NonNull
  public final WhatsappInformNumberBinding whatsappInformNumber;

  @NonNull
  public final ReceiptFormBinding whatsappInsertNumber;

  @NonNull
  public final ViewFlipper updateViewFlipper;

  /**
   * Parameters are ordered differently from the field declarations, with the flipper fourth, so
   * callers must pass views in exactly this order, as bind does.
   */
  public FormReceiptUpdateNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull MinhaNetLoading loading, @NonNull LinearLayout receiptToolbar,
      @NonNull ViewFlipper updateViewFlipper, @NonNull ToolbarWithTitleBinding includeToolbar,
      @NonNull WhatsappConfirmNumberBinding whatsappConfirmNumber,
      @NonNull WhatsappInformNumberBinding whatsappInformNumber,
      @NonNull ReceiptFormBinding whatsappInsertNumber) {
    this.rootView = rootView;
    this.loading = loading;
    this.receiptToolbar = receiptToolbar;
    this.updateViewFlipper = updateViewFlipper;
    this.includeToolbar = includeToolbar;
    this.whatsappConfirmNumber = whatsappConfirmNumber;
    this.whatsappInformNumber = whatsappInformNumber;
    this.whatsappInsertNumber = whatsappInsertNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormReceiptUpdateNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormReceiptUpdateNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // adding the view. Attaching is then done below. attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_form_receipt_update_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormReceiptUpdateNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block to the throw below, with id still holding the
    // failing id. Reaching the return means all seven views were found.
    missingId: {
      id = R.id.form_receipt_loading;
      MinhaNetLoading loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.form_receipt_toolbar;
      LinearLayout receiptToolbar = ViewBindings.findChildViewById(rootView, id);
      if (receiptToolbar == null) {
        break missingId;
      }

      id = R.id.form_update_view_flipper;
      ViewFlipper updateViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (updateViewFlipper == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarWithTitleBinding binding_includeToolbar = ToolbarWithTitleBinding.bind(includeToolbar);

      id = R.id.layout_whatsapp_confirm_number;
      View whatsappConfirmNumber = ViewBindings.findChildViewById(rootView, id);
      if (whatsappConfirmNumber == null) {
        break missingId;
      }
      // Each included layout is checked for presence first, and its nested bind then resolves that
      // layout's own children.
      WhatsappConfirmNumberBinding binding_whatsappConfirmNumber = WhatsappConfirmNumberBinding.bind(whatsappConfirmNumber);

      id = R.id.layout_whatsapp_inform_number;
      View whatsappInformNumber = ViewBindings.findChildViewById(rootView, id);
      if (whatsappInformNumber == null) {
        break missingId;
      }
      WhatsappInformNumberBinding binding_whatsappInformNumber = WhatsappInformNumberBinding.bind(whatsappInformNumber);

      id = R.id.layout_whatsapp_insert_number;
      View whatsappInsertNumber = ViewBindings.findChildViewById(rootView, id);
      if (whatsappInsertNumber == null) {
        break missingId;
      }
      ReceiptFormBinding binding_whatsappInsertNumber = ReceiptFormBinding.bind(whatsappInsertNumber);

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException instead of the missing-view error.
      return new FormReceiptUpdateNumberBinding((ConstraintLayout) rootView, loading, receiptToolbar,
          updateViewFlipper, binding_includeToolbar, binding_whatsappConfirmNumber,
          binding_whatsappInformNumber, binding_whatsappInsertNumber);
    }
    // Example: if form_receipt_toolbar is absent, id equals R.id.form_receipt_toolbar, and the
    // message ends with its full resource name of the form package:id/form_receipt_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
