/*
 * Binds the views of the fragment_home_invoice layout, whose root is a LockableNestedScrollView,
 * to typed fields. These cover the current invoice card and its shimmer placeholder, the
 * no-invoice card, the payment history error views, an option list, a top layout with content,
 * error and success containers, and a toolbar. Callers get an instance from inflate, which hands
 * the new root to bind, or call bind on an existing root. bind looks up each required id in a
 * fixed order, wraps four included layouts in their own bindings, and throws on the first id it
 * cannot find. The root is exposed twice, as rootView and as scrollContent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quaroro.netapp.R;
import br.com.quaroro.netapp.presentation.view.components.CustomButton;
import br.com.quaroro.netapp.presentation.view.components.CustomShimmer;
import br.com.quaroro.netapp.presentation.view.components.LockableNestedScrollView;
import br.com.quaroro.netapp.presentation.view.components.WhiteButtonWithIcon;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeInvoiceBinding implements ViewBinding {
  @NonNull
  public final LockableNestedScrollView rootView;

  @NonNull
  public final ConstraintLayout currentInvoiceArea;

  @NonNull
  public final TextView currentInvoiceDueDateValue;

  @NonNull
  public final ConstraintLayout currentInvoiceLayout;

  @NonNull
  public final ConstraintLayout currentInvoiceLayoutShimmer;

  @NonNull
  public final CustomShimmer currentInvoiceShimmer;

  @NonNull
  public final TextView currentInvoiceStatus;

  @NonNull
  public final ImageView currentInvoiceStatusIcon;

  @NonNull
  public final TextView currentInvoiceTitle;

  @NonNull
  public final TextView currentInvoiceValue;

  @NonNull
  public final TextView cycleDate;

  @NonNull
  public final LinearLayout noInvoiceCard;

  @NonNull
  public final TextView noInvoiceLabelShortcut;

  @NonNull
  public final WhiteButtonWithIcon noInvoiceSettingsOption;

  @NonNull
  public final ImageView paymentHistoryError;

  @NonNull
  public final TextView paymentHistoryErrorLabel;

  @NonNull
  public final Button paymentHistoryErrorReload;

  @NonNull
  public final RecyclerView recyclerSelectOption;

  /**
   * Holds the same object as rootView. bind casts the root and passes it in as scrollRoot, so
   * changes made through either field act on one view.
   */
  @NonNull
  public final LockableNestedScrollView scrollContent;

  @NonNull
  public final TextView selectOption;

  /**
   * Nested binding over the included shortcuts layout. Its children are resolved by
   * HomeInvoiceShortcutsBinding.bind, not here.
   */
  @NonNull
  public final HomeInvoiceShortcutsBinding shortcutsContainer;

  @NonNull
  public final CustomButton showModalResearch;

  @NonNull
  public final TextView title;

  /**
   * Nested binding over the included tooltip card. Its children are resolved by
   * TooltipCardBinding.bind.
   */
  @NonNull
  public final TooltipCardBinding tooltipContainer;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final FrameLayout topLayoutContent;

  @NonNull
  public final ConstraintLayout topLayoutError;

  @NonNull
  public final ConstraintLayout topLayoutSuccess;

  /**
   * Bound from layout_invoice_payment_promise, not from a home_invoice_ id like most fields. Its
   * own children are resolved by HomeInvoicePromiseBinding.bind.
   */
  @NonNull
  public final HomeInvoicePromiseBinding paymentPromise;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameter order differs from field order: scrollRoot is sixth, between the shimmer layout and
   * the shimmer. Many neighbouring parameters share a type (TextView, ConstraintLayout), so a
   * swapped argument still compiles but binds the wrong view to a field.
   */
  public HomeInvoiceBinding(@NonNull LockableNestedScrollView rootView,
      @NonNull ConstraintLayout currentInvoiceArea, @NonNull TextView currentInvoiceDueDateValue,
      @NonNull ConstraintLayout currentInvoiceLayout,
      @NonNull ConstraintLayout currentInvoiceLayoutShimmer,
      @NonNull LockableNestedScrollView scrollRoot, @NonNull CustomShimmer currentInvoiceShimmer,
      @NonNull TextView currentInvoiceStatus, @NonNull ImageView currentInvoiceStatusIcon,
      @NonNull TextView currentInvoiceTitle, @NonNull TextView currentInvoiceValue,
      @NonNull TextView cycleDate, @NonNull LinearLayout noInvoiceCard,
      @NonNull TextView noInvoiceLabelShortcut,
      @NonNull WhiteButtonWithIcon noInvoiceSettingsOption, @NonNull ImageView paymentHistoryError,
      @NonNull TextView paymentHistoryErrorLabel, @NonNull Button paymentHistoryErrorReload,
      @NonNull RecyclerView recyclerSelectOption, @NonNull TextView selectOption,
      @NonNull HomeInvoiceShortcutsBinding shortcutsContainer,
      @NonNull CustomButton showModalResearch, @NonNull TextView title,
      @NonNull TooltipCardBinding tooltipContainer, @NonNull ConstraintLayout topLayout,
      @NonNull FrameLayout topLayoutContent, @NonNull ConstraintLayout topLayoutError,
      @NonNull ConstraintLayout topLayoutSuccess,
      @NonNull HomeInvoicePromiseBinding paymentPromise, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.currentInvoiceArea = currentInvoiceArea;
    this.currentInvoiceDueDateValue = currentInvoiceDueDateValue;
    this.currentInvoiceLayout = currentInvoiceLayout;
    this.currentInvoiceLayoutShimmer = currentInvoiceLayoutShimmer;
    this.scrollContent = scrollRoot;
    this.currentInvoiceShimmer = currentInvoiceShimmer;
    this.currentInvoiceStatus = currentInvoiceStatus;
    this.currentInvoiceStatusIcon = currentInvoiceStatusIcon;
    this.currentInvoiceTitle = currentInvoiceTitle;
    this.currentInvoiceValue = currentInvoiceValue;
    this.cycleDate = cycleDate;
    this.noInvoiceCard = noInvoiceCard;
    this.noInvoiceLabelShortcut = noInvoiceLabelShortcut;
    this.noInvoiceSettingsOption = noInvoiceSettingsOption;
    this.paymentHistoryError = paymentHistoryError;
    this.paymentHistoryErrorLabel = paymentHistoryErrorLabel;
    this.paymentHistoryErrorReload = paymentHistoryErrorReload;
    this.recyclerSelectOption = recyclerSelectOption;
    this.selectOption = selectOption;
    this.shortcutsContainer = shortcutsContainer;
    this.showModalResearch = showModalResearch;
    this.title = title;
    this.tooltipContainer = tooltipContainer;
    this.topLayout = topLayout;
    this.topLayoutContent = topLayoutContent;
    this.topLayoutError = topLayoutError;
    this.topLayoutSuccess = topLayoutSuccess;
    this.paymentPromise = paymentPromise;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LockableNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false lets the inflater derive layout params from the parent
    // without adding the view. The add happens only on the next step.
    View root = inflater.inflate(R.layout.fragment_home_invoice, parent, false);
    // With attachToParent true, parent must not be null, or addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeInvoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before searching. Any null result breaks here to the throw at the end,
    // with id naming the view that failed. Only when every lookup succeeds does the return run.
    missingId: {
      id = R.id.home_invoice_current_invoice_area;
      ConstraintLayout currentInvoiceArea = ViewBindings.findChildViewById(rootView, id);
      if (currentInvoiceArea == null) {
        break missingId;
      }

      id = R.id.home_invoice_current_invoice_due_date_value;
      TextView currentInvoiceDueDateValue = ViewBindings.findChildViewById(rootView, id);
      if (currentInvoiceDueDateValue == null) {
        break missingId;
      }

      id = R.id.home_invoice_current_invoice_layout;
      ConstraintLayout currentInvoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentInvoiceLayout == null) {
        break missingId;
      }

      id = R.id.home_invoice_current_invoice_layout_shimmer;
      ConstraintLayout currentInvoiceLayoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (currentInvoiceLayoutShimmer == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A root that is not a LockableNestedScrollView
      // throws ClassCastException after the first four views are found and before the rest are
      // checked. A missing view among those four is still reported first.
      LockableNestedScrollView scrollRoot = (LockableNestedScrollView) rootView;

      id = R.id.home_invoice_current_invoice_shimmer;
      CustomShimmer currentInvoiceShimmer = ViewBindings.findChildViewById(rootView, id);
      if (currentInvoiceShimmer == null) {
        break missingId;
      }

      id = R.id.home_invoice_current_invoice_status;
      TextView currentInvoiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (currentInvoiceStatus == null) {
        break missingId;
      }

      id = R.id.home_invoice_current_invoice_status_icon;
      ImageView currentInvoiceStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (currentInvoiceStatusIcon == null) {
        break missingId;
      }

      id = R.id.home_invoice_current_invoice_title;
      TextView currentInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (currentInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.home_invoice_current_invoice_value;
      TextView currentInvoiceValue = ViewBindings.findChildViewById(rootView, id);
      if (currentInvoiceValue == null) {
        break missingId;
      }

      id = R.id.home_invoice_cycle_date;
      TextView cycleDate = ViewBindings.findChildViewById(rootView, id);
      if (cycleDate == null) {
        break missingId;
      }

      id = R.id.home_invoice_no_invoice_card;
      LinearLayout noInvoiceCard = ViewBindings.findChildViewById(rootView, id);
      if (noInvoiceCard == null) {
        break missingId;
      }

      id = R.id.home_invoice_no_invoice_label_shortcut;
      TextView noInvoiceLabelShortcut = ViewBindings.findChildViewById(rootView, id);
      if (noInvoiceLabelShortcut == null) {
        break missingId;
      }

      id = R.id.home_invoice_no_invoice_settings_option;
      WhiteButtonWithIcon noInvoiceSettingsOption = ViewBindings.findChildViewById(rootView, id);
      if (noInvoiceSettingsOption == null) {
        break missingId;
      }

      id = R.id.home_invoice_payment_history_error;
      ImageView paymentHistoryError = ViewBindings.findChildViewById(rootView, id);
      if (paymentHistoryError == null) {
        break missingId;
      }

      id = R.id.home_invoice_payment_history_error_label;
      TextView paymentHistoryErrorLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentHistoryErrorLabel == null) {
        break missingId;
      }

      id = R.id.home_invoice_payment_history_error_reload;
      Button paymentHistoryErrorReload = ViewBindings.findChildViewById(rootView, id);
      if (paymentHistoryErrorReload == null) {
        break missingId;
      }

      id = R.id.home_invoice_recycler_select_option;
      RecyclerView recyclerSelectOption = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSelectOption == null) {
        break missingId;
      }

      id = R.id.home_invoice_select_option;
      TextView selectOption = ViewBindings.findChildViewById(rootView, id);
      if (selectOption == null) {
        break missingId;
      }

      id = R.id.home_invoice_shortcuts_container;
      View shortcutsContainer = ViewBindings.findChildViewById(rootView, id);
      if (shortcutsContainer == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, so an error raised inside it appears
      // before the lookups that follow.
      HomeInvoiceShortcutsBinding binding_shortcutsContainer = HomeInvoiceShortcutsBinding.bind(shortcutsContainer);

      id = R.id.home_invoice_show_modal_research;
      CustomButton showModalResearch = ViewBindings.findChildViewById(rootView, id);
      if (showModalResearch == null) {
        break missingId;
      }

      id = R.id.home_invoice_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.home_invoice_tooltip_container;
      View tooltipContainer = ViewBindings.findChildViewById(rootView, id);
      if (tooltipContainer == null) {
        break missingId;
      }
      // Like the other included layouts, the tooltip view is first checked for presence under this
      // root and only then wrapped.
      TooltipCardBinding binding_tooltipContainer = TooltipCardBinding.bind(tooltipContainer);

      id = R.id.home_invoice_top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.home_invoice_top_layout_content;
      FrameLayout topLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutContent == null) {
        break missingId;
      }

      id = R.id.home_invoice_top_layout_error;
      ConstraintLayout topLayoutError = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutError == null) {
        break missingId;
      }

      id = R.id.home_invoice_top_layout_success;
      ConstraintLayout topLayoutSuccess = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutSuccess == null) {
        break missingId;
      }

      id = R.id.layout_invoice_payment_promise;
      View paymentPromise = ViewBindings.findChildViewById(rootView, id);
      if (paymentPromise == null) {
        break missingId;
      }
      HomeInvoicePromiseBinding binding_paymentPromise = HomeInvoicePromiseBinding.bind(paymentPromise);

      // Unlike the included layouts, the toolbar is kept as a plain Toolbar view rather than
      // wrapped in a nested binding.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This cast repeats the earlier one that produced scrollRoot, so it cannot fail at this
      // point. rootView and scrollRoot are the same reference.
      return new HomeInvoiceBinding((LockableNestedScrollView) rootView, currentInvoiceArea,
          currentInvoiceDueDateValue, currentInvoiceLayout, currentInvoiceLayoutShimmer,
          scrollRoot, currentInvoiceShimmer, currentInvoiceStatus, currentInvoiceStatusIcon,
          currentInvoiceTitle, currentInvoiceValue, cycleDate, noInvoiceCard, noInvoiceLabelShortcut,
          noInvoiceSettingsOption, paymentHistoryError, paymentHistoryErrorLabel,
          paymentHistoryErrorReload, recyclerSelectOption, selectOption,
          binding_shortcutsContainer, showModalResearch, title, binding_tooltipContainer,
          topLayout, topLayoutContent, topLayoutError, topLayoutSuccess, binding_paymentPromise,
          toolbar);
    }
    // Example: if home_invoice_tooltip_container is missing, the 21 views before it were found, id
    // equals R.id.home_invoice_tooltip_container, and getResourceName turns it into a name such as
    // package:id/home_invoice_tooltip_container for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
