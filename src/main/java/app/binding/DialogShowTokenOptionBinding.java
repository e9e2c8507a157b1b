/*
 * Holds typed references to the views of the dialog_show_claro_token_option layout: two text
 * views, three plain views and two buttons under a ConstraintLayout root. The inflate overloads
 * build that layout and delegate to bind. bind looks up each child by ID in a fixed order and
 * builds the object only when all seven are present. Otherwise it throws a NullPointerException
 * that names the first absent ID.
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

public final class DialogShowTokenOptionBinding implements ViewBinding {
  /**
   * Root of the bound layout, cast from the view given to bind and returned unchanged by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogTokenOptionBody;

  /**
   * The close frame, close X and horizontal line are kept as plain View, so only View methods are
   * available on them without a further cast.
   */
  @NonNull
  public final View dialogTokenOptionCloseFrame;

  @NonNull
  public final View dialogTokenOptionCloseX;

  @NonNull
  public final View dialogTokenOptionHorizontalLine;

  @NonNull
  public final TextView dialogTokenOptionTitle;

  @NonNull
  public final Button dialogShowTokenOptionMakeAfter;

  @NonNull
  public final Button dialogShowTokenOptionMakeToken;

  /**
   * Assigns each argument to its field with no validation; the parameter order matches bind's
   * lookup order, and several parameters share a type, so a swap would compile yet bind the wrong
   * views.
   */
  public DialogShowTokenOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogTokenOptionBody,
      @NonNull View dialogTokenOptionCloseFrame, @NonNull View dialogTokenOptionCloseX,
      @NonNull View dialogTokenOptionHorizontalLine,
      @NonNull TextView dialogTokenOptionTitle,
      @NonNull Button dialogShowTokenOptionMakeAfter,
      @NonNull Button dialogShowTokenOptionMakeToken) {
    this.rootView = rootView;
    this.dialogTokenOptionBody = dialogTokenOptionBody;
    this.dialogTokenOptionCloseFrame = dialogTokenOptionCloseFrame;
    this.dialogTokenOptionCloseX = dialogTokenOptionCloseX;
    this.dialogTokenOptionHorizontalLine = dialogTokenOptionHorizontalLine;
    this.dialogTokenOptionTitle = dialogTokenOptionTitle;
    this.dialogShowTokenOptionMakeAfter = dialogShowTokenOptionMakeAfter;
    this.dialogShowTokenOptionMakeToken = dialogShowTokenOptionMakeToken;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and false, leaving the root
   * detached and without parent layout parameters.
   */
  @NonNull
  public static DialogShowTokenOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowTokenOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; when attachToParent is true the root is added
    // by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_show_claro_token_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowTokenOptionBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    // id is updated before every lookup, so after a break it names the view that failed; e.g. a
    // layout lacking only the title breaks at the fifth check with id equal to
    // dialog_claro_token_option_title.
    missingId: {
      id = R.id.dialog_claro_token_option_body;
      TextView dialogTokenOptionBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTokenOptionBody == null) {
        break missingId;
      }

      id = R.id.dialog_claro_token_option_close_frame;
      View dialogTokenOptionCloseFrame = ViewBindings.findChildViewById(rootView, id);
      if (dialogTokenOptionCloseFrame == null) {
        break missingId;
      }

      id = R.id.dialog_claro_token_option_close_x;
      View dialogTokenOptionCloseX = ViewBindings.findChildViewById(rootView, id);
      if (dialogTokenOptionCloseX == null) {
        break missingId;
      }

      id = R.id.dialog_claro_token_option_horizontal_line;
      View dialogTokenOptionHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogTokenOptionHorizontalLine == null) {
        break missingId;
      }

      id = R.id.dialog_claro_token_option_title;
      TextView dialogTokenOptionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTokenOptionTitle == null) {
        break missingId;
      }

      id = R.id.dialog_show_claro_token_option_make_after;
      // The two buttons are cast to Button, so an ID that resolves to another widget type throws
      // ClassCastException here rather than taking the missing-ID path.
      Button dialogShowTokenOptionMakeAfter = (Button) ViewBindings.findChildViewById(rootView, id);
      if (dialogShowTokenOptionMakeAfter == null) {
        break missingId;
      }

      id = R.id.dialog_show_claro_token_option_make_claro_token;
      Button dialogShowTokenOptionMakeToken = (Button) ViewBindings.findChildViewById(rootView, id);
      if (dialogShowTokenOptionMakeToken == null) {
        break missingId;
      }

      // Casting the root means a layout whose top element is not a ConstraintLayout fails here
      // even when every child was found.
      return new DialogShowTokenOptionBinding((ConstraintLayout) rootView,
          dialogTokenOptionBody, dialogTokenOptionCloseFrame,
          dialogTokenOptionCloseX, dialogTokenOptionHorizontalLine,
          dialogTokenOptionTitle, dialogShowTokenOptionMakeAfter,
          dialogShowTokenOptionMakeToken);
    }
    // Runs only after a break; getResourceName expands the numeric ID to its full resource name so
    // the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
