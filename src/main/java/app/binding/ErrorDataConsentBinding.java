/*
 * Turns the data-consent error layout into typed view references. inflate builds the layout and
 * passes its root to bind. bind looks up each required child by id, wraps the included toolbar in
 * its own binding, and builds the holder. If any lookup returns null, the search stops and a
 * NullPointerException names the missing id, so callers get either a holder with every reference
 * set or an exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quaroro.netapp.R;

public final class ErrorDataConsentBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  public final ConstraintLayout rootView;

  public final Button backToBeginningButton;

  public final ImageView errorImage;

  /**
   * A nested binding for the included toolbar rather than a plain view, so the toolbar's own
   * children are reached through it.
   */
  public final ToolbarWithTitleBinding toolbar;

  public final NestedScrollView scrollContainer;

  public final TextView descriptionText;

  public final TextView informationText;

  public final TextView privacyPortalLinkText;

  public final TextView titleText;

  public ErrorDataConsentBinding(ConstraintLayout rootView,
      Button backToBeginningButton, ImageView errorImage, ToolbarWithTitleBinding toolbar,
      NestedScrollView scrollContainer, TextView descriptionText, TextView informationText,
      TextView privacyPortalLinkText, TextView titleText) {
    this.rootView = rootView;
    this.backToBeginningButton = backToBeginningButton;
    this.errorImage = errorImage;
    this.toolbar = toolbar;
    this.scrollContainer = scrollContainer;
    this.descriptionText = descriptionText;
    this.informationText = informationText;
    this.privacyPortalLinkText = privacyPortalLinkText;
    this.titleText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ErrorDataConsentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching, so a non-null parent
    // only supplies layout parameters for the root; the addView call below then attaches it. If
    // attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.fragment_error_data_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's root: findChildViewById searches only views below it, and the
   * final cast throws ClassCastException if it is not a ConstraintLayout.
   */
  public static ErrorDataConsentBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, the exception names
      // the earliest one, starting with the back button.
      id = R.id.button_back_to_the_beginning;
      Button backToBeginningButton = ViewBindings.findChildViewById(rootView, id);
      if (backToBeginningButton == null) {
        break missingId;
      }

      id = R.id.imageView_information_error;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      // The include is found by its include id. Its own children are resolved by
      // ToolbarWithTitleBinding.bind, not here.
      id = R.id.include_toolbar_transparent;
      View include_toolbar_transparent = ViewBindings.findChildViewById(rootView, id);
      if (include_toolbar_transparent == null) {
        break missingId;
      }
      ToolbarWithTitleBinding toolbar = ToolbarWithTitleBinding.bind(include_toolbar_transparent);

      id = R.id.nestedScrollView_container;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.textView_description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.textView_information;
      TextView informationText = ViewBindings.findChildViewById(rootView, id);
      if (informationText == null) {
        break missingId;
      }

      id = R.id.textView_privacy_portal_link;
      TextView privacyPortalLinkText = ViewBindings.findChildViewById(rootView, id);
      if (privacyPortalLinkText == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed, so no field of the returned holder is null.
      return new ErrorDataConsentBinding((ConstraintLayout) rootView, backToBeginningButton,
          errorImage, toolbar, scrollContainer, descriptionText, informationText,
          privacyPortalLinkText, titleText);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // returns a package:type/entry string, so a missing title gives a message ending in
    // id/textView_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
