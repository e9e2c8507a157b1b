/*
 * Binds the views of the fragment_request_product_support_step_three layout to typed fields: back
 * and next buttons, a title and a message. inflate builds the layout with an explicit parent and
 * attach flag, then calls bind. bind resolves the four ids in order and throws, naming the first
 * missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.quaroro.netapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RequestProductSupportStepThreeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView title;

  /**
   * Both buttons and both text views share types, so back and next, or message and title, can be
   * swapped without a compile error. Pass them in this exact order.
   */
  public RequestProductSupportStepThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button backButton, @NonNull TextView message, @NonNull Button nextButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.message = message;
    this.nextButton = nextButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestProductSupportStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The view is added to it just below when
    // attachToParent is true, so a null parent requires false.
    View root = inflater.inflate(R.layout.fragment_request_product_support_step_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestProductSupportStepThreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks here to the throw, with id naming the missing view.
    missingId: {
      id = R.id.request_product_support_step_three_back;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.request_product_support_step_three_message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.request_product_support_step_three_next;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.request_product_support_step_three_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast requires a ConstraintLayout root.
      return new RequestProductSupportStepThreeBinding((ConstraintLayout) rootView, backButton,
          message, nextButton, title);
    }
    // Example: if the message view is absent, id is
    // R.id.request_product_support_step_three_message and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
