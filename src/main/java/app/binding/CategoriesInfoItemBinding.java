/*
 * Holds typed references to the description text and logo image of one list-item layout. inflate
 * builds the view tree and passes it to bind, which resolves both children by id and throws,
 * naming the missing id, if either is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quaroro.netapp.R;

public final class CategoriesInfoItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView categoriesInfoDescription;

  @NonNull
  public final AppCompatImageView categoriesInfoLogo;

  public CategoriesInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoriesInfoDescription, @NonNull AppCompatImageView categoriesInfoLogo) {
    this.rootView = rootView;
    this.categoriesInfoDescription = categoriesInfoDescription;
    this.categoriesInfoLogo = categoriesInfoLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoriesInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with false, so a parent only supplies layout params here. When
    // attachToParent is true the add happens below, and parent must then be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_categories_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoriesInfoItemBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so a break out of the labeled block leaves it holding
    // exactly the id that was not found.
    int id;
    missingId: {
      id = R.id.categories_info_description;
      TextView categoriesInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (categoriesInfoDescription == null) {
        break missingId;
      }

      id = R.id.categories_info_logo;
      AppCompatImageView categoriesInfoLogo = ViewBindings.findChildViewById(rootView, id);
      if (categoriesInfoLogo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here instead of the missing-id error.
      return new CategoriesInfoItemBinding((ConstraintLayout) rootView, categoriesInfoDescription,
          categoriesInfoLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
