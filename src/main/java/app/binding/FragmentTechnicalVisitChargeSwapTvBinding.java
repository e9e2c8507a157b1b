/*
 * Gives typed, final references to the 11 required child views of the
 * fragment_technical_visit_charge_swap_tv layout and its RelativeLayout root. The one-argument
 * inflate forwards to the three-argument one with no parent and no attachment; that overload
 * inflates the resource and passes the tree to bind. bind can also be called on a tree built
 * elsewhere. It looks children up by id in a fixed order and throws, naming the first one that is
 * absent, so a binding object exists only when all 11 were found.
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

public final class FragmentTechnicalVisitChargeSwapTvBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView technicalVisitChargeSwapTvAlertImage;

  @NonNull
  public final LinearLayout technicalVisitChargeSwapTvBottomButton;

  @NonNull
  public final Button technicalVisitChargeSwapTvContinueButton;

  @NonNull
  public final Button technicalVisitChargeSwapTvDenyButton;

  @NonNull
  public final TextView technicalVisitChargeSwapTvDescription;

  @NonNull
  public final LinearLayout technicalVisitChargeSwapTvFree;

  @NonNull
  public final LinearLayout technicalVisitChargeSwapTvItem1;

  @NonNull
  public final LinearLayout technicalVisitChargeSwapTvItem2;

  @NonNull
  public final LinearLayout technicalVisitChargeSwapTvItem3;

  /**
   * A view class from the app's own components package rather than the Android widget set; bind
   * casts the found view to it.
   */
  @NonNull
  public final MinhaNetLoading technicalVisitChargeSwapTvLoading;

  @NonNull
  public final TextView technicalVisitChargeSwapTvTitle;

  /**
   * Assigns the 12 references as given; nothing checks them at run time, so direct callers must
   * pass non-null views.
   */
  public FragmentTechnicalVisitChargeSwapTvBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView technicalVisitChargeSwapTvAlertImage,
      @NonNull LinearLayout technicalVisitChargeSwapTvBottomButton,
      @NonNull Button technicalVisitChargeSwapTvContinueButton,
      @NonNull Button technicalVisitChargeSwapTvDenyButton,
      @NonNull TextView technicalVisitChargeSwapTvDescription,
      @NonNull LinearLayout technicalVisitChargeSwapTvFree,
      @NonNull LinearLayout technicalVisitChargeSwapTvItem1,
      @NonNull LinearLayout technicalVisitChargeSwapTvItem2,
      @NonNull LinearLayout technicalVisitChargeSwapTvItem3,
      @NonNull MinhaNetLoading technicalVisitChargeSwapTvLoading,
      @NonNull TextView technicalVisitChargeSwapTvTitle) {
    this.rootView = rootView;
    this.technicalVisitChargeSwapTvAlertImage = technicalVisitChargeSwapTvAlertImage;
    this.technicalVisitChargeSwapTvBottomButton = technicalVisitChargeSwapTvBottomButton;
    this.technicalVisitChargeSwapTvContinueButton = technicalVisitChargeSwapTvContinueButton;
    this.technicalVisitChargeSwapTvDenyButton = technicalVisitChargeSwapTvDenyButton;
    this.technicalVisitChargeSwapTvDescription = technicalVisitChargeSwapTvDescription;
    this.technicalVisitChargeSwapTvFree = technicalVisitChargeSwapTvFree;
    this.technicalVisitChargeSwapTvItem1 = technicalVisitChargeSwapTvItem1;
    this.technicalVisitChargeSwapTvItem2 = technicalVisitChargeSwapTvItem2;
    this.technicalVisitChargeSwapTvItem3 = technicalVisitChargeSwapTvItem3;
    this.technicalVisitChargeSwapTvLoading = technicalVisitChargeSwapTvLoading;
    this.technicalVisitChargeSwapTvTitle = technicalVisitChargeSwapTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTechnicalVisitChargeSwapTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is required only when attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static FragmentTechnicalVisitChargeSwapTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the layout root itself rather than parent, while parent,
    // if given, still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_technical_visit_charge_swap_tv, parent, false);
    if (attachToParent) {
      // Attached before bind runs, so a missing-view failure leaves the root already added to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ViewGroup holding the layout's children, since findChildViewById only
   * searches beneath it; otherwise the first lookup fails and
   * technical_visit_charge_swap_tv_alert_image is reported.
   */
  @NonNull
  public static FragmentTechnicalVisitChargeSwapTvBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup first stores its id, so after a break the variable names the view that was
    // absent; if item_2 and title are both absent, item_2 is reported because it is looked up
    // earlier.
    missingId: {
      id = R.id.technical_visit_charge_swap_tv_alert_image;
      ImageView technicalVisitChargeSwapTvAlertImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (technicalVisitChargeSwapTvAlertImage == null) {
        break missingId;
      }

      id = R.id.technical_visit_charge_swap_tv_bottom_button;
      LinearLayout technicalVisitChargeSwapTvBottomButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (technicalVisitChargeSwapTvBottomButton == null) {
        break missingId;
      }

      id = R.id.technical_visit_charge_swap_tv_continue_button;
      Button technicalVisitChargeSwapTvContinueButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (technicalVisitChargeSwapTvContinueButton == null) {
        break missingId;
      }

      id = R.id.technical_visit_charge_swap_tv_deny_button;
      Button technicalVisitChargeSwapTvDenyButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (technicalVisitChargeSwapTvDenyButton == null) {
        break missingId;
      }

      id = R.id.technical_visit_charge_swap_tv_description;
      TextView technicalVisitChargeSwapTvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (technicalVisitChargeSwapTvDescription == null) {
        break missingId;
      }

      id = R.id.technical_visit_charge_swap_tv_free;
      LinearLayout technicalVisitChargeSwapTvFree = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (technicalVisitChargeSwapTvFree == null) {
        break missingId;
      }

      id = R.id.technical_visit_charge_swap_tv_item_1;
      LinearLayout technicalVisitChargeSwapTvItem1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (technicalVisitChargeSwapTvItem1 == null) {
        break missingId;
      }

      id = R.id.technical_visit_charge_swap_tv_item_2;
      LinearLayout technicalVisitChargeSwapTvItem2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (technicalVisitChargeSwapTvItem2 == null) {
        break missingId;
      }

      id = R.id.technical_visit_charge_swap_tv_item_3;
      LinearLayout technicalVisitChargeSwapTvItem3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (technicalVisitChargeSwapTvItem3 == null) {
        break missingId;
      }

      id = R.id.technical_visit_charge_swap_tv_loading;
      // A view with this id that is not a MinhaNetLoading raises ClassCastException from the cast
      // rather than the missing-view message.
      MinhaNetLoading technicalVisitChargeSwapTvLoading = (MinhaNetLoading) ViewBindings.findChildViewById(rootView, id);
      if (technicalVisitChargeSwapTvLoading == null) {
        break missingId;
      }

      id = R.id.technical_visit_charge_swap_tv_title;
      TextView technicalVisitChargeSwapTvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (technicalVisitChargeSwapTvTitle == null) {
        break missingId;
      }

      // Casting the root means a root of another type fails with ClassCastException even after all
      // children are found; arguments must keep the constructor's order, where several
      // LinearLayout and TextView slots could be swapped without a compile error.
      return new FragmentTechnicalVisitChargeSwapTvBinding((RelativeLayout) rootView,
          technicalVisitChargeSwapTvAlertImage, technicalVisitChargeSwapTvBottomButton,
          technicalVisitChargeSwapTvContinueButton, technicalVisitChargeSwapTvDenyButton,
          technicalVisitChargeSwapTvDescription, technicalVisitChargeSwapTvFree,
          technicalVisitChargeSwapTvItem1, technicalVisitChargeSwapTvItem2,
          technicalVisitChargeSwapTvItem3, technicalVisitChargeSwapTvLoading,
          technicalVisitChargeSwapTvTitle);
    }
    // The resource name has the package:type/entry form, for example ending in
    // id/technical_visit_charge_swap_tv_title when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
