package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quaroro.netapp.R;
import br.com.quaroro.netapp.presentation.view.components.CustomButton;

/**
 * The root is a LinearLayoutCompat that doubles as clubeShowContent, so two fields hold the same
 * object. Only bind is offered, and the caller supplies the inflated root.
 */
public final class ClubQuickAccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView clubePointsToExpireDropdownImage;

  @NonNull
  public final RecyclerView clubeQuickAccessList;

  @NonNull
  public final LinearLayoutCompat clubeShowContent;

  @NonNull
  public final CustomButton clubeShowModalResearch;

  @NonNull
  public final LinearLayoutCompat clubeStandCategory;

  @NonNull
  public final TextView clubeStandCategoryLabel;

  public ClubQuickAccessBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView clubePointsToExpireDropdownImage,
      @NonNull RecyclerView clubeQuickAccessList,
      @NonNull LinearLayoutCompat clubeShowContent,
      @NonNull CustomButton clubeShowModalResearch,
      @NonNull LinearLayoutCompat clubeStandCategory,
      @NonNull TextView clubeStandCategoryLabel) {
    this.rootView = rootView;
    this.clubePointsToExpireDropdownImage = clubePointsToExpireDropdownImage;
    this.clubeQuickAccessList = clubeQuickAccessList;
    this.clubeShowContent = clubeShowContent;
    this.clubeShowModalResearch = clubeShowModalResearch;
    this.clubeStandCategory = clubeStandCategory;
    this.clubeStandCategoryLabel = clubeStandCategoryLabel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Checks children in field order. The root's own type is checked by cast only after the dropdown
   * image and the list are found.
   */
  @NonNull
  public static ClubQuickAccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      AppCompatImageView clubePointsToExpireDropdownImage = ViewBindings.findChildViewById(rootView, R.id.claro_clube_points_to_expire_dropdown_image);
      if (clubePointsToExpireDropdownImage == null) {
        id = R.id.claro_clube_points_to_expire_dropdown_image;
        break missingId;
      }

      RecyclerView clubeQuickAccessList = ViewBindings.findChildViewById(rootView, R.id.claro_clube_quick_access_list);
      if (clubeQuickAccessList == null) {
        id = R.id.claro_clube_quick_access_list;
        break missingId;
      }

      // The root itself is the content view. findChildViewById searches only descendants, so the
      // view is taken by casting. A root of another type throws ClassCastException here, unless an
      // earlier child was missing, in which case NullPointerException comes first.
      LinearLayoutCompat clubeShowContent = (LinearLayoutCompat) rootView;

      // CustomButton is the app's own class. A plain Button with this id would throw
      // ClassCastException.
      CustomButton clubeShowModalResearch = ViewBindings.findChildViewById(rootView, R.id.claro_clube_show_modal_research);
      if (clubeShowModalResearch == null) {
        id = R.id.claro_clube_show_modal_research;
        break missingId;
      }

      LinearLayoutCompat clubeStandCategory = ViewBindings.findChildViewById(rootView, R.id.claro_clube_stand_category);
      if (clubeStandCategory == null) {
        id = R.id.claro_clube_stand_category;
        break missingId;
      }

      TextView clubeStandCategoryLabel = ViewBindings.findChildViewById(rootView, R.id.claro_clube_stand_category_label);
      if (clubeStandCategoryLabel == null) {
        id = R.id.claro_clube_stand_category_label;
        break missingId;
      }

      // rootView and clubeShowContent receive the same object.
      return new ClubQuickAccessBinding((LinearLayoutCompat) rootView,
          clubePointsToExpireDropdownImage, clubeQuickAccessList, clubeShowContent,
          clubeShowModalResearch, clubeStandCategory, clubeStandCategoryLabel);
    }
    // For example, "br.com.quaroro.netapp:id/claro_clube_quick_access_list" when the list is the first
    // view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
