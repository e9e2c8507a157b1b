/*
 * Binds the generic validate-error layout, whose only required child is a Button under a
 * ConstraintLayout root; inflate builds the tree and bind either wraps it or throws a
 * NullPointerException naming the missing button id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quaroro.netapp.R;

public final class NeedHelpGenericValidateErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button needHelpGenericValidateErrorButton;

  public NeedHelpGenericValidateErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button needHelpGenericValidateErrorButton) {
    this.rootView = rootView;
    this.needHelpGenericValidateErrorButton = needHelpGenericValidateErrorButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The class name omits the fragment_ prefix of the layout it inflates,
   * fragment_need_help_generic_validate_error; parent must be non-null when attachToParent is
   * true.
   */
  @NonNull
  public static NeedHelpGenericValidateErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_need_help_generic_validate_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeedHelpGenericValidateErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      Button needHelpGenericValidateErrorButton = ViewBindings.findChildViewById(rootView, R.id.need_help_generic_validate_error_button);
      if (needHelpGenericValidateErrorButton == null) {
        id = R.id.need_help_generic_validate_error_button;
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, or this cast throws ClassCastException.
      return new NeedHelpGenericValidateErrorBinding((ConstraintLayout) rootView,
          needHelpGenericValidateErrorButton);
    }
    // Reached only through the break, with id set to the button's id; getResourceName turns it
    // into the package:id/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
