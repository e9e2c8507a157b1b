package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quaroro.netapp.R;

/**
 * The blocked-button include: its root is the button itself (btn), with an icon and a label.
 * Only bind is offered; the include supplies the inflated root.
 */
public final class BlockedButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btn;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  private BlockedButtonBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout btn,
      @NonNull ImageView icon, @NonNull TextView label) {
    this.rootView = rootView;
    this.btn = btn;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockedButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout btn = (ConstraintLayout) rootView;

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new BlockedButtonBinding((ConstraintLayout) rootView, btn, icon, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
