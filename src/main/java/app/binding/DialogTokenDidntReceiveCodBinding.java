/*
 * Keeps typed references to the seven required views of the dialog_claro_token_didnt_receive_cod
 * layout. inflate defers to inflateWithGroup, which inflates the layout and hands the root to
 * bind. bind finds each child under the root in a fixed order and builds the instance. The first
 * child that is absent stops the search and raises a NullPointerException naming that id. The root
 * is cast to ConstraintLayout only after every lookup has succeeded.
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

public final class DialogTokenDidntReceiveCodBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView bodyFirst;

  public final TextView bodySecond;

  /**
   * closeFrame, closeX and horizontalLine are typed as plain View, so only View methods are
   * available on them without a cast.
   */
  public final View closeFrame;

  public final View closeX;

  public final View horizontalLine;

  public final Button resendButton;

  public final TextView title;

  /**
   * The parameter order here differs from the field order: title comes before resendButton.
   * Callers of this constructor must pass them in that order, as bind does.
   */
  public DialogTokenDidntReceiveCodBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyFirst, @NonNull TextView bodySecond, @NonNull View closeFrame,
      @NonNull View closeX, @NonNull View horizontalLine, @NonNull TextView title,
      @NonNull Button resendButton) {
    this.rootView = rootView;
    this.bodyFirst = bodyFirst;
    this.bodySecond = bodySecond;
    this.closeFrame = closeFrame;
    this.closeX = closeX;
    this.horizontalLine = horizontalLine;
    this.title = title;
    this.resendButton = resendButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTokenDidntReceiveCodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithGroup(inflater, null, false);
  }

  @NonNull
  public static DialogTokenDidntReceiveCodBinding inflateWithGroup(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards keeps a single attach path. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_claro_token_didnt_receive_cod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTokenDidntReceiveCodBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order. For example, if closeX is absent, bodyFirst, bodySecond and
    // closeFrame succeed, id is left on the close_x id, and the exception names it.
    missingId: {
      id = R.id.dialog_claro_token_didnt_receive_cod_body_first;
      TextView bodyFirst = ViewBindings.findChildViewById(rootView, id);
      if (bodyFirst == null) {
        break missingId;
      }

      id = R.id.dialog_claro_token_didnt_receive_cod_body_second;
      TextView bodySecond = ViewBindings.findChildViewById(rootView, id);
      if (bodySecond == null) {
        break missingId;
      }

      id = R.id.dialog_claro_token_didnt_receive_cod_close_frame;
      View closeFrame = ViewBindings.findChildViewById(rootView, id);
      if (closeFrame == null) {
        break missingId;
      }

      id = R.id.dialog_claro_token_didnt_receive_cod_close_x;
      View closeX = ViewBindings.findChildViewById(rootView, id);
      if (closeX == null) {
        break missingId;
      }

      id = R.id.dialog_claro_token_didnt_receive_cod_horizontal_line;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.dialog_claro_token_didnt_receive_cod_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.dialog_show_claro_token_didnt_receive_cod_button_resend;
      Button resendButton = ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      // This cast runs last, so a missing child is reported before a wrong root type would raise a
      // ClassCastException.
      return new DialogTokenDidntReceiveCodBinding((ConstraintLayout) rootView, bodyFirst,
          bodySecond, closeFrame, closeX, horizontalLine, title, resendButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
