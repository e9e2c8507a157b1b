/*
 * Turns the receipt-form activity layout into a holder of typed references to its tooltip,
 * shimmer, loading view, toolbar, texts and buttons. Both inflate overloads build the layout and
 * hand its root to bind. bind resolves the 21 required children in a fixed order and wraps the
 * included toolbar in a nested ToolbarBinding. It either returns a fully populated holder or
 * throws a NullPointerException naming the first id it could not find, so callers never receive a
 * partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quaroro.netapp.R;
import br.com.quaroro.netapp.presentation.view.components.CustomButton;
import br.com.quaroro.netapp.presentation.view.components.CustomShimmer;
import br.com.quaroro.netapp.presentation.view.components.MinhaNetLoading;
import br.com.quaroro.netapp.presentation.view.components.WhiteButtonWithIcon;

public final class FormReceiptBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  public final ConstraintLayout rootView;

  public final ImageView closeButton;

  public final ConstraintLayout container;

  public final MinhaNetLoading loadingView;

  public final CustomButton returnButton;

  public final CustomShimmer shimmer;

  public final ConstraintLayout shimmerContainer;

  public final TextView title;

  /**
   * A LinearLayout found under its own id, distinct from toolbarInclude, which wraps the included
   * layout.
   */
  public final LinearLayout toolbar;

  /**
   * Kept as references even though Guidelines only position other views in the ConstraintLayout;
   * if either is absent, bind fails.
   */
  public final Guideline guideLineLeft;

  public final Guideline guideLineRight;

  public final ImageView receiptTypeImage;

  /**
   * A nested binding for the included toolbar, so that layout's children are reached through it
   * and not through fields here.
   */
  public final ToolbarBinding toolbarInclude;

  public final TextView tooltipDescription;

  public final ConstraintLayout tooltipContainer;

  public final ImageView tooltipArrow;

  public final TextView currentText;

  public final TextView descriptionText;

  public final TextView subtitleText;

  public final TextView typeText;

  public final WhiteButtonWithIcon changeToEmailButton;

  public final WhiteButtonWithIcon changeToWhatsappButton;

  /**
   * Stores references only. Several parameters share a type: six TextViews, three
   * ConstraintLayouts besides the root, and three ImageViews. Swapping two of the same type still
   * compiles but binds the wrong views, so argument order must match this parameter order exactly.
   */
  public FormReceiptBinding(ConstraintLayout rootView, ImageView closeButton,
      ConstraintLayout container, MinhaNetLoading loadingView, CustomButton returnButton,
      CustomShimmer shimmer, ConstraintLayout shimmerContainer, TextView title,
      LinearLayout toolbar, Guideline guideLineLeft, Guideline guideLineRight,
      ImageView receiptTypeImage, ToolbarBinding toolbarInclude, TextView tooltipDescription,
      ConstraintLayout tooltipContainer, ImageView tooltipArrow, TextView currentText,
      TextView descriptionText, TextView subtitleText, TextView typeText,
      WhiteButtonWithIcon changeToEmailButton, WhiteButtonWithIcon changeToWhatsappButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.container = container;
    this.loadingView = loadingView;
    this.returnButton = returnButton;
    this.shimmer = shimmer;
    this.shimmerContainer = shimmerContainer;
    this.title = title;
    this.toolbar = toolbar;
    this.guideLineLeft = guideLineLeft;
    this.guideLineRight = guideLineRight;
    this.receiptTypeImage = receiptTypeImage;
    this.toolbarInclude = toolbarInclude;
    this.tooltipDescription = tooltipDescription;
    this.tooltipContainer = tooltipContainer;
    this.tooltipArrow = tooltipArrow;
    this.currentText = currentText;
    this.descriptionText = descriptionText;
    this.subtitleText = subtitleText;
    this.typeText = typeText;
    this.changeToEmailButton = changeToEmailButton;
    this.changeToWhatsappButton = changeToWhatsappButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FormReceiptBinding inflate(LayoutInflater inflater) {
    // Passes no parent, so the root element's layout attributes are not turned into LayoutParams
    // and nothing is attached; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  public static FormReceiptBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated with attachToRoot false, then added by hand only when asked. A
    // non-null parent still shapes the root's LayoutParams; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_form_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's root. Lookups cover only views below it, and the final cast
   * throws ClassCastException unless it is a ConstraintLayout.
   */
  public static FormReceiptBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A labelled block: every break skips the remaining lookups and the constructor call and lands
    // on the error path below, with id unchanged.
    missingId: {
      // Lookups run in this order, so when several views are missing the exception names the
      // earliest, starting with the tooltip close button.
      id = R.id.btn_tooltip_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      // The search covers only descendants of rootView, so this container is a child view and
      // never the root itself.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.form_receipt_loading;
      MinhaNetLoading loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.form_receipt_return_button;
      CustomButton returnButton = ViewBindings.findChildViewById(rootView, id);
      if (returnButton == null) {
        break missingId;
      }

      id = R.id.form_receipt_shimmer;
      CustomShimmer shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.form_receipt_shimmer_container;
      ConstraintLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = R.id.form_receipt_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.form_receipt_toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.guide_line_left;
      Guideline guideLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLineLeft == null) {
        break missingId;
      }

      id = R.id.guide_line_right;
      Guideline guideLineRight = ViewBindings.findChildViewById(rootView, id);
      if (guideLineRight == null) {
        break missingId;
      }

      id = R.id.img_receipt_type;
      ImageView receiptTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (receiptTypeImage == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // The include is found by its include id; the null check must come before
      // ToolbarBinding.bind so that bind never receives a null view.
      View include_toolbar = ViewBindings.findChildViewById(rootView, id);
      if (include_toolbar == null) {
        break missingId;
      }
      ToolbarBinding toolbarInclude = ToolbarBinding.bind(include_toolbar);

      id = R.id.text_tooltip_description;
      TextView tooltipDescription = ViewBindings.findChildViewById(rootView, id);
      if (tooltipDescription == null) {
        break missingId;
      }

      id = R.id.tooltip_container;
      ConstraintLayout tooltipContainer = ViewBindings.findChildViewById(rootView, id);
      if (tooltipContainer == null) {
        break missingId;
      }

      id = R.id.tooltip_container_arrow;
      ImageView tooltipArrow = ViewBindings.findChildViewById(rootView, id);
      if (tooltipArrow == null) {
        break missingId;
      }

      id = R.id.txt_form_receipt_current;
      TextView currentText = ViewBindings.findChildViewById(rootView, id);
      if (currentText == null) {
        break missingId;
      }

      id = R.id.txt_form_receipt_description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.txt_form_receipt_subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.txt_form_receipt_type;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.txt_selector_change_to_email;
      WhiteButtonWithIcon changeToEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (changeToEmailButton == null) {
        break missingId;
      }

      id = R.id.txt_selector_change_to_whatsapp;
      WhiteButtonWithIcon changeToWhatsappButton = ViewBindings.findChildViewById(rootView, id);
      if (changeToWhatsappButton == null) {
        break missingId;
      }

      // Reached only after all 21 lookups succeed, so no field of the returned holder is null.
      return new FormReceiptBinding((ConstraintLayout) rootView, closeButton, container,
          loadingView, returnButton, shimmer, shimmerContainer, title, toolbar, guideLineLeft,
          guideLineRight, receiptTypeImage, toolbarInclude, tooltipDescription, tooltipContainer,
          tooltipArrow, currentText, descriptionText, subtitleText, typeText, changeToEmailButton,
          changeToWhatsappButton);
    }
    // Runs with id holding the failed lookup. For example, if only the tooltip arrow is missing,
    // the 14 lookups before it succeed, id stays at tooltip_container_arrow, and the message ends
    // in id/tooltip_container_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
