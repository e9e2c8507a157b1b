/*
 * Binds the fragment_need_help_products layout to two typed children, a CustomButton and a
 * RecyclerView, under a ConstraintLayout root. inflate takes a parent and an attach flag and
 * passes the inflated root to bind. bind requires both children and names the first one that is
 * missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quaroro.netapp.R;
import br.com.quaroro.netapp.presentation.view.components.CustomButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNeedHelpProductsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CustomButton backButton;

  public final RecyclerView itemsRecycler;

  public FragmentNeedHelpProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton backButton, @NonNull RecyclerView itemsRecycler) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.itemsRecycler = itemsRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNeedHelpProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation. With attachToParent true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.fragment_need_help_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNeedHelpProductsBinding bind(@NonNull View rootView) {
    int id;
    // If need_help_products_back is absent, the items lookup never runs and the message names the
    // back id.
    missingId: {
      id = R.id.need_help_products_back;
      CustomButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.need_help_products_items;
      RecyclerView itemsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemsRecycler == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root of another type therefore throws
      // a ClassCastException, not the missing-id NullPointerException.
      return new FragmentNeedHelpProductsBinding((ConstraintLayout) rootView, backButton,
          itemsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
