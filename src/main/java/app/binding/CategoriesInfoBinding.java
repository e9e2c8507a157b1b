/*
 * Binds the four views of the categories info screen to final fields: two texts, a logo image and
 * a list. inflate builds the layout and passes its root to bind, which looks up each id under the
 * root and fails on the first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quaroro.netapp.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CategoriesInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView benefitsInfo;

  @NonNull
  public final RecyclerView benefitsRecyclerView;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final TextView title;

  public CategoriesInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView benefitsInfo,
      @NonNull RecyclerView benefitsRecyclerView, @NonNull AppCompatImageView logo,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.benefitsInfo = benefitsInfo;
    this.benefitsRecyclerView = benefitsRecyclerView;
    this.logo = logo;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoriesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the inflated root is returned rather than the parent. The root is
    // attached below only on request, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_categories_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoriesInfoBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    // Lookups run in field order, from the benefits text to the title, so the reported id is the
    // earliest missing one in that order.
    missingId: {
      id = R.id.categories_info_benefits;
      TextView benefitsInfo = ViewBindings.findChildViewById(rootView, id);
      if (benefitsInfo == null) {
        break missingId;
      }

      id = R.id.categories_info_benefits_recyclerview;
      RecyclerView benefitsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (benefitsRecyclerView == null) {
        break missingId;
      }

      id = R.id.categories_info_logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.categories_info_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four views are found. A different root
      // type throws ClassCastException here.
      return new CategoriesInfoBinding((ConstraintLayout) rootView, benefitsInfo,
          benefitsRecyclerView, logo, title);
    }
    // id still holds the failed lookup, so the message names that view's resource entry. For
    // example, it ends in id/categories_info_logo if the logo is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
