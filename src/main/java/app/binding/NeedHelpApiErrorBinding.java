/*
 * Binds the API-error fragment layout, whose root is a ConstraintLayout, to its single button
 * field. inflate builds the layout detached, attaches it only if asked, then passes its root to
 * bind, which throws naming the button's id if the button is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.quaroro.netapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NeedHelpApiErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button needHelpValidateApiErrorButton;

  public NeedHelpApiErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button needHelpValidateApiErrorButton) {
    this.rootView = rootView;
    this.needHelpValidateApiErrorButton = needHelpValidateApiErrorButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeedHelpApiErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, not parent. parent must
    // be non-null when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_need_help_validate_api_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeedHelpApiErrorBinding bind(@NonNull View rootView) {
    // The only required child; if it is missing its resource name is reported below.
    int id;
    missingId: {
      id = R.id.need_help_validate_api_error_button;
      Button needHelpValidateApiErrorButton = ViewBindings.findChildViewById(rootView, id);
      if (needHelpValidateApiErrorButton == null) {
        break missingId;
      }

      // The cast follows the only lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here, even though the button was found.
      return new NeedHelpApiErrorBinding((ConstraintLayout) rootView,
          needHelpValidateApiErrorButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
