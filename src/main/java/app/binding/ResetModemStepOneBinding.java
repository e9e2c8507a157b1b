/*
 * Binds five views of a step layout into final fields: alert and title texts, an image, and two
 * buttons. inflate delegates to bind, which checks the ids in alphabetical order of their names
 * and throws, naming the first missing one. The root must be a ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quaroro.netapp.R;

public final class ResetModemStepOneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView resetModemStepOneAlert;

  /**
   * resetModemStepOneBack and resetModemStepOneNext share the Button type and differ only by the
   * id they were bound from, so swapping them compiles without any error.
   */
  @NonNull
  public final Button resetModemStepOneBack;

  /**
   * The binding sets no image or other state. It only exposes the reference.
   */
  @NonNull
  public final ImageView resetModemStepOneImage;

  @NonNull
  public final Button resetModemStepOneNext;

  @NonNull
  public final TextView resetModemStepOneTitle;

  /**
   * The parameter order matches the field declaration order and the alphabetical order of the ids
   * checked in bind.
   */
  public ResetModemStepOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView resetModemStepOneAlert, @NonNull Button resetModemStepOneBack,
      @NonNull ImageView resetModemStepOneImage, @NonNull Button resetModemStepOneNext,
      @NonNull TextView resetModemStepOneTitle) {
    this.rootView = rootView;
    this.resetModemStepOneAlert = resetModemStepOneAlert;
    this.resetModemStepOneBack = resetModemStepOneBack;
    this.resetModemStepOneImage = resetModemStepOneImage;
    this.resetModemStepOneNext = resetModemStepOneNext;
    this.resetModemStepOneTitle = resetModemStepOneTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetModemStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params to the inflater. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_reset_modem_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetModemStepOneBinding bind(@NonNull View rootView) {
    // Each lookup writes its id here first, so a break leaves the failing id in place for the
    // message.
    int id;
    missingId: {
      // The alert is checked first. With both the alert and the image missing, the error names
      // reset_modem_step_one_alert.
      id = R.id.reset_modem_step_one_alert;
      TextView resetModemStepOneAlert = ViewBindings.findChildViewById(rootView, id);
      if (resetModemStepOneAlert == null) {
        break missingId;
      }

      id = R.id.reset_modem_step_one_back;
      Button resetModemStepOneBack = ViewBindings.findChildViewById(rootView, id);
      if (resetModemStepOneBack == null) {
        break missingId;
      }

      id = R.id.reset_modem_step_one_image;
      ImageView resetModemStepOneImage = ViewBindings.findChildViewById(rootView, id);
      if (resetModemStepOneImage == null) {
        break missingId;
      }

      id = R.id.reset_modem_step_one_next;
      Button resetModemStepOneNext = ViewBindings.findChildViewById(rootView, id);
      if (resetModemStepOneNext == null) {
        break missingId;
      }

      id = R.id.reset_modem_step_one_title;
      TextView resetModemStepOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (resetModemStepOneTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all five lookups succeed. A different root
      // type throws ClassCastException here.
      return new ResetModemStepOneBinding((ConstraintLayout) rootView, resetModemStepOneAlert,
          resetModemStepOneBack, resetModemStepOneImage, resetModemStepOneNext,
          resetModemStepOneTitle);
    }
    // The failing id is turned into package:id/name form. A missing title, for example, gives a
    // message ending in ":id/reset_modem_step_one_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
