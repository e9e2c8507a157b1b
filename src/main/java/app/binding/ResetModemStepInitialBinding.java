/*
 * Binds a layout with a title, a description text and a Button into typed fields. inflate
 * delegates to bind, which checks the three ids in alphabetical order of their names and throws,
 * naming the first one not found. The layout root must be a ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quaroro.netapp.R;

public final class ResetModemStepInitialBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView checkEquipmentDescription;

  /**
   * A plain android.widget.Button. Nothing here attaches listeners, so click handling is left to
   * the caller.
   */
  @NonNull
  public final Button resetModemStepInitialNext;

  @NonNull
  public final TextView resetModemStepInitialTitle;

  /**
   * Stores the views as given. Only bind checks that each came from the layout.
   */
  public ResetModemStepInitialBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView checkEquipmentDescription, @NonNull Button resetModemStepInitialNext,
      @NonNull TextView resetModemStepInitialTitle) {
    this.rootView = rootView;
    this.checkEquipmentDescription = checkEquipmentDescription;
    this.resetModemStepInitialNext = resetModemStepInitialNext;
    this.resetModemStepInitialTitle = resetModemStepInitialTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetModemStepInitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true it must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_reset_modem_step_initial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetModemStepInitialBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so after a break it names the absent view.
    int id;
    missingId: {
      // Because the description is checked first, a layout missing both the description and the
      // title reports check_equipment_description.
      id = R.id.check_equipment_description;
      TextView checkEquipmentDescription = ViewBindings.findChildViewById(rootView, id);
      if (checkEquipmentDescription == null) {
        break missingId;
      }

      id = R.id.reset_modem_step_initial_next;
      Button resetModemStepInitialNext = ViewBindings.findChildViewById(rootView, id);
      if (resetModemStepInitialNext == null) {
        break missingId;
      }

      id = R.id.reset_modem_step_initial_title;
      TextView resetModemStepInitialTitle = ViewBindings.findChildViewById(rootView, id);
      if (resetModemStepInitialTitle == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here, after all
      // three lookups have passed.
      return new ResetModemStepInitialBinding((ConstraintLayout) rootView, checkEquipmentDescription,
          resetModemStepInitialNext, resetModemStepInitialTitle);
    }
    // getResourceName gives the package:id/name form of the failing id. A missing button, for
    // example, ends the message with ":id/reset_modem_step_initial_next".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
