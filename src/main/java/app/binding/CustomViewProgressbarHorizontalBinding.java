/*
 * Wraps the custom_view_progressbar_horizontal layout, exposing its ConstraintLayout root and its
 * single ProgressBar. inflate creates the view tree and passes it to bind, which fails with a
 * NullPointerException naming R.id.progressBar when that child is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.quaroro.netapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomViewProgressbarHorizontalBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ProgressBar progressBar;

  public CustomViewProgressbarHorizontalBinding(ConstraintLayout rootView,
      ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CustomViewProgressbarHorizontalBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_view_progressbar_horizontal, parent, false);
    // When attachToParent is true, the root is added as the last child of parent, which must then
    // be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomViewProgressbarHorizontalBinding bind(View rootView) {
    // Breaks out with the id of the required view when it is missing.
    int id;
    missingId: {
      // Only one child is required, so a missing progress bar is the only case that reaches the
      // throw below.
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new CustomViewProgressbarHorizontalBinding((ConstraintLayout) rootView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
