/*
 * Holds typed references to the children of a banner layout whose root is a ConstraintLayout. The
 * only way to build one is bind, which takes a view tree that is already inflated, finds each
 * required child by its id and throws if any is absent. A finished object therefore always has all
 * five children set in final public fields, and getRoot returns the same root view that was passed
 * to bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.quaroro.netapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bannerRight;

  @NonNull
  public final TextView homeInvoiceWhatsAlertText;

  @NonNull
  public final ImageView iconApp;

  @NonNull
  public final ImageView iconEmail;

  @NonNull
  public final ImageView imgArrow;

  public BannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bannerRight, @NonNull TextView homeInvoiceWhatsAlertText,
      @NonNull ImageView iconApp, @NonNull ImageView iconEmail, @NonNull ImageView imgArrow) {
    this.rootView = rootView;
    this.bannerRight = bannerRight;
    this.homeInvoiceWhatsAlertText = homeInvoiceWhatsAlertText;
    this.iconApp = iconApp;
    this.iconEmail = iconEmail;
    this.imgArrow = imgArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in a fixed order and the first null exits the block while id still holds that
    // child's id; for example, if both icon_app and img_arrow are absent, only icon_app is
    // reported.
    missingId: {
      id = R.id.banner_right;
      ConstraintLayout bannerRight = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerRight == null) {
        break missingId;
      }

      id = R.id.home_invoice_whats_alert_text;
      TextView homeInvoiceWhatsAlertText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeInvoiceWhatsAlertText == null) {
        break missingId;
      }

      id = R.id.icon_app;
      ImageView iconApp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconApp == null) {
        break missingId;
      }

      id = R.id.icon_email;
      ImageView iconEmail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconEmail == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      // The root itself is cast, so a root that is not a ConstraintLayout fails here with
      // ClassCastException rather than with the missing-view message.
      return new BannerBinding((ConstraintLayout) rootView, bannerRight, homeInvoiceWhatsAlertText,
          iconApp, iconEmail, imgArrow);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name, so the
    // message names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
