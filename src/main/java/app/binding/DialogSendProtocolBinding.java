/*
 * Holds typed references to the views of the dialog_send_protocol layout, so callers reach each
 * child through a final field instead of repeated lookups. Either inflate overload builds the
 * layout and hands the new root to bind. bind finds each of seven required children by ID, casts
 * it, and passes them with the root to the constructor. A missing child makes bind throw a
 * NullPointerException naming that ID, so an instance built through bind has every field filled.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.quaroro.netapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSendProtocolBinding implements ViewBinding {
  /**
   * The same view bind received, cast to ConstraintLayout; getRoot returns it, so this is the view
   * a caller shows or attaches.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button dialogCloseProtocolButton;

  @NonNull
  public final TextView dialogSendProtocolBody;

  @NonNull
  public final CardView dialogSendProtocolCardView;

  @NonNull
  public final View dialogSendProtocolCloseFrame;

  @NonNull
  public final TextView dialogSendProtocolTitle;

  @NonNull
  public final View dialogSendProtocolVerifyCloseX;

  @NonNull
  public final View dialogSendProtocolVerifyHorizontalLine;

  /**
   * Only stores its arguments and does no lookups or checks, so a caller using it directly must
   * pass the matching views itself.
   */
  public DialogSendProtocolBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button dialogCloseProtocolButton, @NonNull TextView dialogSendProtocolBody,
      @NonNull CardView dialogSendProtocolCardView, @NonNull View dialogSendProtocolCloseFrame,
      @NonNull TextView dialogSendProtocolTitle, @NonNull View dialogSendProtocolVerifyCloseX,
      @NonNull View dialogSendProtocolVerifyHorizontalLine) {
    this.rootView = rootView;
    this.dialogCloseProtocolButton = dialogCloseProtocolButton;
    this.dialogSendProtocolBody = dialogSendProtocolBody;
    this.dialogSendProtocolCardView = dialogSendProtocolCardView;
    this.dialogSendProtocolCloseFrame = dialogSendProtocolCloseFrame;
    this.dialogSendProtocolTitle = dialogSendProtocolTitle;
    this.dialogSendProtocolVerifyCloseX = dialogSendProtocolVerifyCloseX;
    this.dialogSendProtocolVerifyHorizontalLine = dialogSendProtocolVerifyHorizontalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the root gets no layout parameters from any
   * parent.
   */
  @NonNull
  public static DialogSendProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent here only supplies layout parameters;
    // attaching happens below, and then parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_send_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendProtocolBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    // The labeled block sends every failed lookup to the shared error path below, with id still
    // holding the ID that was not found; e.g. if the button is found but the body is not, id
    // equals dialog_send_protocol_body when the block is left.
    missingId: {
      id = R.id.dialog_close_protocol_button;
      // A view found under this ID but of another class makes the cast throw ClassCastException
      // instead of reaching the missing-ID path.
      Button dialogCloseProtocolButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseProtocolButton == null) {
        break missingId;
      }

      id = R.id.dialog_send_protocol_body;
      TextView dialogSendProtocolBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogSendProtocolBody == null) {
        break missingId;
      }

      id = R.id.dialog_send_protocol_card_view;
      CardView dialogSendProtocolCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (dialogSendProtocolCardView == null) {
        break missingId;
      }

      id = R.id.dialog_send_protocol_close_frame;
      View dialogSendProtocolCloseFrame = ViewBindings.findChildViewById(rootView, id);
      if (dialogSendProtocolCloseFrame == null) {
        break missingId;
      }

      id = R.id.dialog_send_protocol_title;
      TextView dialogSendProtocolTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogSendProtocolTitle == null) {
        break missingId;
      }

      id = R.id.dialog_send_protocol_verify_close_x;
      View dialogSendProtocolVerifyCloseX = ViewBindings.findChildViewById(rootView, id);
      if (dialogSendProtocolVerifyCloseX == null) {
        break missingId;
      }

      id = R.id.dialog_send_protocol_verify_horizontal_line;
      View dialogSendProtocolVerifyHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogSendProtocolVerifyHorizontalLine == null) {
        break missingId;
      }

      // The root itself is cast, so bind accepts only a ConstraintLayout root and throws
      // ClassCastException for any other type.
      return new DialogSendProtocolBinding((ConstraintLayout) rootView, dialogCloseProtocolButton,
          dialogSendProtocolBody, dialogSendProtocolCardView, dialogSendProtocolCloseFrame,
          dialogSendProtocolTitle, dialogSendProtocolVerifyCloseX,
          dialogSendProtocolVerifyHorizontalLine);
    }
    // Reached only through a break, because the block otherwise returns; getResourceName turns the
    // numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
