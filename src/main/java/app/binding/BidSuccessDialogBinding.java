/*
 * Binds a dialog layout with a title, two messages, a confirm button and an exit image to typed
 * fields. inflate builds the view tree and hands its root to bind, which resolves each required
 * child by ID and passes them to the constructor. Unlike some bindings, this one offers only the
 * three-argument inflate, so callers always state a parent and whether to attach.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.quaroro.netapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BidSuccessDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * An ImageView rather than a Button, so a click listener must be set on it directly.
   */
  @NonNull
  public final ImageView btnExit;

  @NonNull
  public final LinearLayout layoutCustomDialog;

  @NonNull
  public final TextView tvPrimaryMessage;

  @NonNull
  public final TextView tvSecondaryMessage;

  @NonNull
  public final TextView tvTitle;

  public BidSuccessDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull ImageView btnExit,
      @NonNull LinearLayout layoutCustomDialog, @NonNull TextView tvPrimaryMessage,
      @NonNull TextView tvSecondaryMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnExit = btnExit;
    this.layoutCustomDialog = layoutCustomDialog;
    this.tvPrimaryMessage = tvPrimaryMessage;
    this.tvSecondaryMessage = tvSecondaryMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BidSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent only provides layout params. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.bid_success_dialog_claro_clube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BidSuccessDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is set before every lookup, so after a break it holds the first ID that was not found,
    // checked in the order written here.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      ImageView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.layout_custom_dialog;
      LinearLayout layoutCustomDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomDialog == null) {
        break missingId;
      }

      id = R.id.tv_primary_message;
      TextView tvPrimaryMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryMessage == null) {
        break missingId;
      }

      id = R.id.tv_secondary_message;
      TextView tvSecondaryMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondaryMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root type throws ClassCastException even though
      // every child was found.
      return new BidSuccessDialogBinding((LinearLayout) rootView, btnConfirm, btnExit,
          layoutCustomDialog, tvPrimaryMessage, tvSecondaryMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
