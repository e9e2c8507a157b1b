/*
 * Binds an existing view tree with a LinearLayoutCompat root to a CardView and two TextViews.
 * There is no inflate method, so callers must supply the root view. bind uses the root itself as
 * container. It looks up the three children by id and throws a NullPointerException naming the
 * first one that is absent.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import br.com.quaroro.netapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HowToUseBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  @NonNull
  public final CardView btnKnowHowItWorks;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final TextView txtLabelDetail;

  @NonNull
  public final TextView txtLabelHowToUse;

  public HowToUseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView btnKnowHowItWorks, @NonNull LinearLayoutCompat container,
      @NonNull TextView txtLabelDetail, @NonNull TextView txtLabelHowToUse) {
    this.rootView = rootView;
    this.btnKnowHowItWorks = btnKnowHowItWorks;
    this.container = container;
    this.txtLabelDetail = txtLabelDetail;
    this.txtLabelHowToUse = txtLabelHowToUse;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * The root must be a LinearLayoutCompat. The cast at container runs after btn_know_how_it_works
   * is found, so a wrong root type with that child present throws a ClassCastException.
   */
  @NonNull
  public static HowToUseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_know_how_it_works;
      CardView btnKnowHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (btnKnowHowItWorks == null) {
        break missingId;
      }

      // container and rootView end up as the same object.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      id = R.id.txt_label_detail;
      TextView txtLabelDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelDetail == null) {
        break missingId;
      }

      // If this label is missing, id is left on txt_label_how_to_use, and the message below names
      // it.
      id = R.id.txt_label_how_to_use;
      TextView txtLabelHowToUse = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelHowToUse == null) {
        break missingId;
      }

      return new HowToUseBinding((LinearLayoutCompat) rootView, btnKnowHowItWorks, container,
          txtLabelDetail, txtLabelHowToUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
