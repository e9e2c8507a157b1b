/*
 * Holds typed references to a shortcuts section under a ConstraintLayout root: four
 * WhiteButtonWithIcon options, a RedButtonWithIcon option with its shimmer and error views, two
 * labels, an included banner and a horizontal scroll with its inner row. Only bind is provided, so
 * the caller passes in a view tree that already exists. bind looks up fifteen children in a fixed
 * order and throws a NullPointerException naming the first absent id. For the banner it delegates
 * to BannerBinding.bind and keeps the resulting binding rather than the raw view.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.quaroro.netapp.R;
import br.com.quaroro.netapp.presentation.view.components.CustomShimmer;
import br.com.quaroro.netapp.presentation.view.components.RedButtonWithIcon;
import br.com.quaroro.netapp.presentation.view.components.WhiteButtonWithIcon;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeInvoiceShortcutsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final WhiteButtonWithIcon billetOption;

  public final WhiteButtonWithIcon creditCardOption;

  public final WhiteButtonWithIcon invoiceSummaryOption;

  public final ImageView pixErrorIcon;

  public final ConstraintLayout pixErrorLayout;

  public final TextView pixErrorMessageText;

  public final Button pixErrorReloadButton;

  public final RedButtonWithIcon pixOption;

  public final CustomShimmer pixOptionShimmer;

  public final WhiteButtonWithIcon settingsOption;

  public final TextView paymentShortcutsLabel;

  public final TextView shortcutsRootLabel;

  /**
   * This field is a nested binding rather than a View. It is built from the view found under
   * layout_whats_incentive_banner, and BannerBinding.bind runs during this class's bind.
   */
  public final BannerBinding incentiveBanner;

  public final HorizontalScrollView paymentShortcutsScroll;

  /**
   * paymentShortcutsScroll and paymentsShortcutsLayout are found independently by their own ids;
   * bind does not check that the layout sits inside the scroll view.
   */
  public final LinearLayout paymentsShortcutsLayout;

  public HomeInvoiceShortcutsBinding(ConstraintLayout rootView,
      WhiteButtonWithIcon billetOption, WhiteButtonWithIcon creditCardOption,
      WhiteButtonWithIcon invoiceSummaryOption, ImageView pixErrorIcon,
      ConstraintLayout pixErrorLayout, TextView pixErrorMessageText,
      Button pixErrorReloadButton, RedButtonWithIcon pixOption,
      CustomShimmer pixOptionShimmer, WhiteButtonWithIcon settingsOption,
      TextView paymentShortcutsLabel, TextView shortcutsRootLabel,
      BannerBinding incentiveBanner,
      HorizontalScrollView paymentShortcutsScroll,
      LinearLayout paymentsShortcutsLayout) {
    this.rootView = rootView;
    this.billetOption = billetOption;
    this.creditCardOption = creditCardOption;
    this.invoiceSummaryOption = invoiceSummaryOption;
    this.pixErrorIcon = pixErrorIcon;
    this.pixErrorLayout = pixErrorLayout;
    this.pixErrorMessageText = pixErrorMessageText;
    this.pixErrorReloadButton = pixErrorReloadButton;
    this.pixOption = pixOption;
    this.pixOptionShimmer = pixOptionShimmer;
    this.settingsOption = settingsOption;
    this.paymentShortcutsLabel = paymentShortcutsLabel;
    this.shortcutsRootLabel = shortcutsRootLabel;
    this.incentiveBanner = incentiveBanner;
    this.paymentShortcutsScroll = paymentShortcutsScroll;
    this.paymentsShortcutsLayout = paymentsShortcutsLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The view passed in must be the root of this section: the final cast requires a
   * ConstraintLayout, and every id below is searched beneath it.
   */
  public static HomeInvoiceShortcutsBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.home_invoice_billet_option;
      WhiteButtonWithIcon billetOption = (WhiteButtonWithIcon) ViewBindings.findChildViewById(rootView, id);
      if (billetOption == null) {
        break missingId;
      }

      id = R.id.home_invoice_credit_card_option;
      WhiteButtonWithIcon creditCardOption = (WhiteButtonWithIcon) ViewBindings.findChildViewById(rootView, id);
      if (creditCardOption == null) {
        break missingId;
      }

      id = R.id.home_invoice_invoice_summary;
      WhiteButtonWithIcon invoiceSummaryOption = (WhiteButtonWithIcon) ViewBindings.findChildViewById(rootView, id);
      if (invoiceSummaryOption == null) {
        break missingId;
      }

      id = R.id.home_invoice_pix_error_icon;
      ImageView pixErrorIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pixErrorIcon == null) {
        break missingId;
      }

      id = R.id.home_invoice_pix_error_layout;
      // pixErrorIcon, pixErrorLayout, pixErrorMessageText and pixErrorReloadButton are each
      // required, so all four must be present in the tree. View visibility plays no part in the
      // lookup.
      ConstraintLayout pixErrorLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (pixErrorLayout == null) {
        break missingId;
      }

      id = R.id.home_invoice_pix_error_message;
      TextView pixErrorMessageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pixErrorMessageText == null) {
        break missingId;
      }

      id = R.id.home_invoice_pix_error_message_reload;
      Button pixErrorReloadButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (pixErrorReloadButton == null) {
        break missingId;
      }

      id = R.id.home_invoice_pix_option;
      // pixOption is the only RedButtonWithIcon here; a view of another type at this id throws
      // ClassCastException.
      RedButtonWithIcon pixOption = (RedButtonWithIcon) ViewBindings.findChildViewById(rootView, id);
      if (pixOption == null) {
        break missingId;
      }

      id = R.id.home_invoice_pix_option_shimmer;
      CustomShimmer pixOptionShimmer = (CustomShimmer) ViewBindings.findChildViewById(rootView, id);
      if (pixOptionShimmer == null) {
        break missingId;
      }

      id = R.id.home_invoice_settings_option;
      WhiteButtonWithIcon settingsOption = (WhiteButtonWithIcon) ViewBindings.findChildViewById(rootView, id);
      if (settingsOption == null) {
        break missingId;
      }

      id = R.id.label_payment_shortcuts_container;
      TextView paymentShortcutsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentShortcutsLabel == null) {
        break missingId;
      }

      id = R.id.label_shortcuts_root_container;
      TextView shortcutsRootLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shortcutsRootLabel == null) {
        break missingId;
      }

      id = R.id.layout_whats_incentive_banner;
      // The included banner is looked up as a raw View by its include id. It is checked for null
      // before being passed on, so BannerBinding.bind never receives null.
      View incentiveBanner = ViewBindings.findChildViewById(rootView, id);
      if (incentiveBanner == null) {
        break missingId;
      }
      // BannerBinding.bind runs before the remaining two lookups, so any exception it raises
      // surfaces before a missing scroll view or shortcuts row could be reported.
      BannerBinding binding_incentiveBanner = BannerBinding.bind(incentiveBanner);

      // payment_shortcuts_container is a HorizontalScrollView, while
      // label_payment_shortcuts_container above is a TextView; the two ids differ only by their
      // prefix.
      id = R.id.payment_shortcuts_container;
      HorizontalScrollView paymentShortcutsScroll = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (paymentShortcutsScroll == null) {
        break missingId;
      }

      id = R.id.payments_shortcuts;
      LinearLayout paymentsShortcutsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (paymentsShortcutsLayout == null) {
        break missingId;
      }

      // This is reached only when all fifteen lookups succeed; the root cast throws
      // ClassCastException if the view passed in is not a ConstraintLayout.
      return new HomeInvoiceShortcutsBinding((ConstraintLayout) rootView, billetOption,
          creditCardOption, invoiceSummaryOption, pixErrorIcon, pixErrorLayout, pixErrorMessageText,
          pixErrorReloadButton, pixOption, pixOptionShimmer, settingsOption, paymentShortcutsLabel,
          shortcutsRootLabel, binding_incentiveBanner, paymentShortcutsScroll,
          paymentsShortcutsLayout);
    }
    // id holds the last value assigned before the break. For example, if the banner include is
    // missing, the twelve earlier lookups succeeded and the message names
    // layout_whats_incentive_banner, while BannerBinding.bind is never called.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
