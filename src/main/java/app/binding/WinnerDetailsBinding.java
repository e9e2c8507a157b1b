/*
 * Binds an existing LinearLayout root to four TextViews. bind stores the root both as rootView and
 * as rootViewAlias, then looks up each text view by id. There is no inflate method, so callers
 * supply the root. A missing child makes bind throw a NullPointerException naming the first id not
 * found.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import br.com.quaroro.netapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WinnerDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the same object as rootView: bind casts the root once and passes it in both positions.
   */
  @NonNull
  public final LinearLayout rootViewAlias;

  public final TextView tvWinnerDocument;

  public final TextView tvWinnerName;

  public final TextView tvWinnerPoints;

  /**
   * Filled from the txt_label_detail id, not from an id named after this field. Renaming the field
   * or that id does not update the other.
   */
  public final TextView tvWinnerPointsLabel;

  public WinnerDetailsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootViewAlias,
      @NonNull TextView tvWinnerDocument, @NonNull TextView tvWinnerName,
      @NonNull TextView tvWinnerPoints, @NonNull TextView tvWinnerPointsLabel) {
    this.rootView = rootView;
    this.rootViewAlias = rootViewAlias;
    this.tvWinnerDocument = tvWinnerDocument;
    this.tvWinnerName = tvWinnerName;
    this.tvWinnerPoints = tvWinnerPoints;
    this.tvWinnerPointsLabel = tvWinnerPointsLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WinnerDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast is the first step, so a root that is not a LinearLayout throws a
      // ClassCastException before any lookup.
      LinearLayout rootViewAlias = (LinearLayout) rootView;

      id = R.id.tv_winner_document;
      TextView tvWinnerDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvWinnerDocument == null) {
        break missingId;
      }

      id = R.id.tv_winner_name;
      TextView tvWinnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvWinnerName == null) {
        break missingId;
      }

      id = R.id.tv_winner_points;
      TextView tvWinnerPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvWinnerPoints == null) {
        break missingId;
      }

      // HowToUseBinding looks up this same id name. Each binding searches only under its own root,
      // so the two lookups are independent.
      id = R.id.txt_label_detail;
      TextView tvWinnerPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWinnerPointsLabel == null) {
        break missingId;
      }

      return new WinnerDetailsBinding((LinearLayout) rootView, rootViewAlias, tvWinnerDocument,
          tvWinnerName, tvWinnerPoints, tvWinnerPointsLabel);
    }
    // id holds the first id that returned null. For example, a missing tv_winner_points leaves id
    // on that value, and the label lookup is skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
