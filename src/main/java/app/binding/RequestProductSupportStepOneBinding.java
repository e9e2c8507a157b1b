/*
 * Turns the first step of the product-support request layout into a holder of its two buttons,
 * image, message and title. inflate builds the layout and calls bind, which resolves each child by
 * id and throws a NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quaroro.netapp.R;

public final class RequestProductSupportStepOneBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final Button backButton;

  public final ImageView image;

  public final TextView message;

  public final Button nextButton;

  public final TextView title;

  /**
   * Two Buttons and two TextViews share types, so swapping arguments of the same type compiles but
   * binds the wrong views.
   */
  public RequestProductSupportStepOneBinding(ConstraintLayout rootView, Button backButton,
      ImageView image, TextView message, Button nextButton, TextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.image = image;
    this.message = message;
    this.nextButton = nextButton;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RequestProductSupportStepOneBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching; the parent only supplies the root's LayoutParams,
    // and addView attaches it when asked. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_request_product_support_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's root: lookups search only below it, and the final cast needs a
   * ConstraintLayout.
   */
  public static RequestProductSupportStepOneBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.request_product_support_step_one_back;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.request_product_support_step_one_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.request_product_support_step_one_message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.request_product_support_step_one_next;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.request_product_support_step_one_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed.
      return new RequestProductSupportStepOneBinding((ConstraintLayout) rootView, backButton, image,
          message, nextButton, title);
    }
    // id holds the failed lookup; a missing next button, for example, gives a message ending in
    // id/request_product_support_step_one_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
