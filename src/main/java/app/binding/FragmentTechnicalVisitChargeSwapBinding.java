/*
 * Holds typed references to the views of the fragment_technical_visit_charge_swap layout: an
 * image, two buttons, two text views, five linear layouts and a MinhaNetLoading view under a
 * RelativeLayout root. Both inflate overloads build that layout and pass the root to bind. bind
 * resolves the eleven children by ID in a fixed order and builds the object only when all are
 * present. Otherwise it throws a NullPointerException naming the first ID that was not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.quaroro.netapp.R;
import br.com.quaroro.netapp.presentation.view.components.MinhaNetLoading;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTechnicalVisitChargeSwapBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a RelativeLayout; getRoot returns this field,
   * typed the same way.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView technicalVisitChargeSwapAlertImage;

  /**
   * Although named as a button, this field is a LinearLayout, so button-specific methods are not
   * available on it without a different cast.
   */
  @NonNull
  public final LinearLayout technicalVisitChargeSwapBottomButton;

  @NonNull
  public final Button technicalVisitChargeSwapContinueButton;

  @NonNull
  public final Button technicalVisitChargeSwapDenyButton;

  @NonNull
  public final TextView technicalVisitChargeSwapDescription;

  @NonNull
  public final LinearLayout technicalVisitChargeSwapFree;

  /**
   * The three item layouts are separately required; a layout that drops any one of them makes bind
   * throw.
   */
  @NonNull
  public final LinearLayout technicalVisitChargeSwapItem1;

  @NonNull
  public final LinearLayout technicalVisitChargeSwapItem2;

  @NonNull
  public final LinearLayout technicalVisitChargeSwapItem3;

  /**
   * Cast to MinhaNetLoading in bind, so the view under this ID must be of that class or
   * ClassCastException results.
   */
  @NonNull
  public final MinhaNetLoading technicalVisitChargeSwapLoading;

  @NonNull
  public final TextView technicalVisitChargeSwapTitle;

  /**
   * Copies each argument into its field without checks; the order matches bind's alphabetical
   * lookup order, and five LinearLayout parameters sit side by side, so a swap there compiles but
   * misbinds.
   */
  public FragmentTechnicalVisitChargeSwapBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView technicalVisitChargeSwapAlertImage,
      @NonNull LinearLayout technicalVisitChargeSwapBottomButton,
      @NonNull Button technicalVisitChargeSwapContinueButton,
      @NonNull Button technicalVisitChargeSwapDenyButton,
      @NonNull TextView technicalVisitChargeSwapDescription,
      @NonNull LinearLayout technicalVisitChargeSwapFree,
      @NonNull LinearLayout technicalVisitChargeSwapItem1,
      @NonNull LinearLayout technicalVisitChargeSwapItem2,
      @NonNull LinearLayout technicalVisitChargeSwapItem3,
      @NonNull MinhaNetLoading technicalVisitChargeSwapLoading,
      @NonNull TextView technicalVisitChargeSwapTitle) {
    this.rootView = rootView;
    this.technicalVisitChargeSwapAlertImage = technicalVisitChargeSwapAlertImage;
    this.technicalVisitChargeSwapBottomButton = technicalVisitChargeSwapBottomButton;
    this.technicalVisitChargeSwapContinueButton = technicalVisitChargeSwapContinueButton;
    this.technicalVisitChargeSwapDenyButton = technicalVisitChargeSwapDenyButton;
    this.technicalVisitChargeSwapDescription = technicalVisitChargeSwapDescription;
    this.technicalVisitChargeSwapFree = technicalVisitChargeSwapFree;
    this.technicalVisitChargeSwapItem1 = technicalVisitChargeSwapItem1;
    this.technicalVisitChargeSwapItem2 = technicalVisitChargeSwapItem2;
    this.technicalVisitChargeSwapItem3 = technicalVisitChargeSwapItem3;
    this.technicalVisitChargeSwapLoading = technicalVisitChargeSwapLoading;
    this.technicalVisitChargeSwapTitle = technicalVisitChargeSwapTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument overload with a null parent and false, giving a detached root
   * without parent layout parameters.
   */
  @NonNull
  public static FragmentTechnicalVisitChargeSwapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTechnicalVisitChargeSwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only supplies layout parameters here, and
    // the root is added by hand below when requested.
    View root = inflater.inflate(R.layout.fragment_technical_visit_charge_swap, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException, so
    // callers attaching must pass a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTechnicalVisitChargeSwapBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    // id tracks the lookup in progress, so a break leaves it on the failing view; e.g. if the deny
    // button is the only absent child, the fourth check breaks and id names
    // technical_visit_charge_swap_deny_button.
    missingId: {
      id = R.id.technical_visit_charge_swap_alert_image;
      ImageView technicalVisitChargeSwapAlertImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (technicalVisitChargeSwapAlertImage == null) {
        break missingId;
      }

      id = R.id.technical_visit_charge_swap_bottom_button;
      LinearLayout technicalVisitChargeSwapBottomButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (technicalVisitChargeSwapBottomButton == null) {
        break missingId;
      }

      id = R.id.technical_visit_charge_swap_continue_button;
      // Both buttons are cast to Button, so a different widget under either ID throws
      // ClassCastException instead of reaching the missing-ID path.
      Button technicalVisitChargeSwapContinueButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (technicalVisitChargeSwapContinueButton == null) {
        break missingId;
      }

      id = R.id.technical_visit_charge_swap_deny_button;
      Button technicalVisitChargeSwapDenyButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (technicalVisitChargeSwapDenyButton == null) {
        break missingId;
      }

      id = R.id.technical_visit_charge_swap_description;
      TextView technicalVisitChargeSwapDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (technicalVisitChargeSwapDescription == null) {
        break missingId;
      }

      id = R.id.technical_visit_charge_swap_free;
      LinearLayout technicalVisitChargeSwapFree = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (technicalVisitChargeSwapFree == null) {
        break missingId;
      }

      id = R.id.technical_visit_charge_swap_item_1;
      LinearLayout technicalVisitChargeSwapItem1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (technicalVisitChargeSwapItem1 == null) {
        break missingId;
      }

      id = R.id.technical_visit_charge_swap_item_2;
      LinearLayout technicalVisitChargeSwapItem2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (technicalVisitChargeSwapItem2 == null) {
        break missingId;
      }

      id = R.id.technical_visit_charge_swap_item_3;
      LinearLayout technicalVisitChargeSwapItem3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (technicalVisitChargeSwapItem3 == null) {
        break missingId;
      }

      id = R.id.technical_visit_charge_swap_loading;
      MinhaNetLoading technicalVisitChargeSwapLoading = (MinhaNetLoading) ViewBindings.findChildViewById(rootView, id);
      if (technicalVisitChargeSwapLoading == null) {
        break missingId;
      }

      id = R.id.technical_visit_charge_swap_title;
      TextView technicalVisitChargeSwapTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (technicalVisitChargeSwapTitle == null) {
        break missingId;
      }

      // Casting the root requires a RelativeLayout; any other root type fails here with
      // ClassCastException after all children were found.
      return new FragmentTechnicalVisitChargeSwapBinding((RelativeLayout) rootView,
          technicalVisitChargeSwapAlertImage, technicalVisitChargeSwapBottomButton,
          technicalVisitChargeSwapContinueButton, technicalVisitChargeSwapDenyButton,
          technicalVisitChargeSwapDescription, technicalVisitChargeSwapFree,
          technicalVisitChargeSwapItem1, technicalVisitChargeSwapItem2, technicalVisitChargeSwapItem3,
          technicalVisitChargeSwapLoading, technicalVisitChargeSwapTitle);
    }
    // Runs only after a break; getResourceName converts the numeric ID into its full resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
