/*
 * Binds the views of the fragment_request_product_support_step_two layout to typed fields: back
 * and next buttons, an image and a title. inflate creates the layout with an explicit parent and
 * attach flag, then calls bind. bind resolves the four ids in order and throws, naming the first
 * missing one.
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

import br.com.quaroro.netapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RequestProductSupportStepTwoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button backButton;

  /**
   * Found under the request_product_support_step_two_image id, although the field is called
   * imageView.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView title;

  /**
   * backButton and nextButton are both Button, so swapping those arguments compiles but binds each
   * field to the other button.
   */
  public RequestProductSupportStepTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button backButton, @NonNull ImageView imageView, @NonNull Button nextButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.imageView = imageView;
    this.nextButton = nextButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestProductSupportStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is attached just below when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_request_product_support_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestProductSupportStepTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A null lookup breaks here to the throw, with id still naming the missing view.
    missingId: {
      id = R.id.request_product_support_step_two_back;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.request_product_support_step_two_image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.request_product_support_step_two_next;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.request_product_support_step_two_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four views exist. The cast then requires a ConstraintLayout root.
      return new RequestProductSupportStepTwoBinding((ConstraintLayout) rootView, backButton,
          imageView, nextButton, title);
    }
    // Example: if the next button is missing, the back button and image were already found and the
    // message names request_product_support_step_two_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
