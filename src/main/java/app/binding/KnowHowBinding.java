/*
 * Binds twelve views of a scrolling screen into final fields so callers can reach them without
 * findViewById: a toolbar and its title, four cards, four text labels and two divider lines.
 * Callers either use an inflate overload, which inflates the layout and delegates to bind, or call
 * bind on a tree they already have. bind checks each id in a fixed order, and the first one not
 * found aborts the whole binding, so no partly filled instance is ever built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quaroro.netapp.R;

public final class KnowHowBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to NestedScrollView and returned unchanged by
   * getRoot.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final CardView btnHowToUseUltrarescue;

  @NonNull
  public final CardView btnMoreInformationUltrarescue;

  @NonNull
  public final CardView btnReadRegulationUltrarescue;

  @NonNull
  public final CardView btnReadSpecialTermSuccessUltrarescue;

  /**
   * lineMoreInformation and lineReadRegulation are declared as plain View, so only View methods
   * are available on them without a further cast.
   */
  @NonNull
  public final View lineMoreInformation;

  @NonNull
  public final View lineReadRegulation;

  @NonNull
  public final Toolbar listKnowHowToolbar;

  @NonNull
  public final TextView listKnowHowToolbarTitle;

  @NonNull
  public final TextView txtLabelHowToUse;

  @NonNull
  public final TextView txtLabelMoreInformation;

  @NonNull
  public final TextView txtLabelReadRegulation;

  @NonNull
  public final TextView txtLabelReadSpecialTermSuccess;

  /**
   * The constructor stores its arguments without checking them. bind is the path that ensures each
   * view came from the layout, so a direct caller must supply all twelve non-null views itself.
   */
  public KnowHowBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView btnHowToUseUltrarescue, @NonNull CardView btnMoreInformationUltrarescue,
      @NonNull CardView btnReadRegulationUltrarescue,
      @NonNull CardView btnReadSpecialTermSuccessUltrarescue, @NonNull View lineMoreInformation,
      @NonNull View lineReadRegulation, @NonNull Toolbar listKnowHowToolbar,
      @NonNull TextView listKnowHowToolbarTitle, @NonNull TextView txtLabelHowToUse,
      @NonNull TextView txtLabelMoreInformation, @NonNull TextView txtLabelReadRegulation,
      @NonNull TextView txtLabelReadSpecialTermSuccess) {
    this.rootView = rootView;
    this.btnHowToUseUltrarescue = btnHowToUseUltrarescue;
    this.btnMoreInformationUltrarescue = btnMoreInformationUltrarescue;
    this.btnReadRegulationUltrarescue = btnReadRegulationUltrarescue;
    this.btnReadSpecialTermSuccessUltrarescue = btnReadSpecialTermSuccessUltrarescue;
    this.lineMoreInformation = lineMoreInformation;
    this.lineReadRegulation = lineReadRegulation;
    this.listKnowHowToolbar = listKnowHowToolbar;
    this.listKnowHowToolbarTitle = listKnowHowToolbarTitle;
    this.txtLabelHowToUse = txtLabelHowToUse;
    this.txtLabelMoreInformation = txtLabelMoreInformation;
    this.txtLabelReadRegulation = txtLabelReadRegulation;
    this.txtLabelReadSpecialTermSuccess = txtLabelReadSpecialTermSuccess;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Single-argument overload: a null parent and false leave the inflated root detached and without
   * parent-derived layout params.
   */
  @NonNull
  public static KnowHowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KnowHowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from it without attaching.
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_list_know_how_it_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KnowHowBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still names the view that failed.
    int id;
    missingId: {
      // Ids are checked in alphabetical order of their names, and only the first absent one is
      // reported. For example, with both the regulation card and the toolbar missing, the message
      // names btn_read_regulation_ultrarescue, because that id is checked earlier.
      id = R.id.btn_how_to_use_ultrarescue;
      CardView btnHowToUseUltrarescue = ViewBindings.findChildViewById(rootView, id);
      if (btnHowToUseUltrarescue == null) {
        break missingId;
      }

      id = R.id.btn_more_information_ultrarescue;
      CardView btnMoreInformationUltrarescue = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreInformationUltrarescue == null) {
        break missingId;
      }

      id = R.id.btn_read_regulation_ultrarescue;
      CardView btnReadRegulationUltrarescue = ViewBindings.findChildViewById(rootView, id);
      if (btnReadRegulationUltrarescue == null) {
        break missingId;
      }

      id = R.id.btn_read_special_term_success_ultrarescue;
      CardView btnReadSpecialTermSuccessUltrarescue = ViewBindings.findChildViewById(rootView, id);
      if (btnReadSpecialTermSuccessUltrarescue == null) {
        break missingId;
      }

      id = R.id.line_more_information;
      View lineMoreInformation = ViewBindings.findChildViewById(rootView, id);
      if (lineMoreInformation == null) {
        break missingId;
      }

      id = R.id.line_read_regulation;
      View lineReadRegulation = ViewBindings.findChildViewById(rootView, id);
      if (lineReadRegulation == null) {
        break missingId;
      }

      id = R.id.list_know_how_toolbar;
      Toolbar listKnowHowToolbar = ViewBindings.findChildViewById(rootView, id);
      if (listKnowHowToolbar == null) {
        break missingId;
      }

      id = R.id.list_know_how_toolbar_title;
      TextView listKnowHowToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (listKnowHowToolbarTitle == null) {
        break missingId;
      }

      id = R.id.txt_label_how_to_use;
      TextView txtLabelHowToUse = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelHowToUse == null) {
        break missingId;
      }

      id = R.id.txt_label_more_information;
      TextView txtLabelMoreInformation = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelMoreInformation == null) {
        break missingId;
      }

      id = R.id.txt_label_read_regulation;
      TextView txtLabelReadRegulation = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelReadRegulation == null) {
        break missingId;
      }

      id = R.id.txt_label_read_special_term_success;
      TextView txtLabelReadSpecialTermSuccess = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelReadSpecialTermSuccess == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView. Any other root type throws
      // ClassCastException here after all lookups have succeeded.
      return new KnowHowBinding((NestedScrollView) rootView, btnHowToUseUltrarescue,
          btnMoreInformationUltrarescue, btnReadRegulationUltrarescue,
          btnReadSpecialTermSuccessUltrarescue, lineMoreInformation, lineReadRegulation,
          listKnowHowToolbar, listKnowHowToolbarTitle, txtLabelHowToUse, txtLabelMoreInformation,
          txtLabelReadRegulation, txtLabelReadSpecialTermSuccess);
    }
    // getResourceName turns the failing int id back into its package:id/name form. A missing
    // divider, for instance, yields a message ending in ":id/line_read_regulation".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
