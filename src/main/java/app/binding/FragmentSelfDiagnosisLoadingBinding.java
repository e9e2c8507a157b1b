/*
 * Binds the fragment_self_diagnosis_loading layout, holding its ConstraintLayout root, a view
 * found by five_steps_loading_layout and a nested ConstraintLayout found by loading_layout.
 * inflate creates the tree and bind fills the fields, throwing a NullPointerException that names
 * the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.quaroro.netapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSelfDiagnosisLoadingBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Held as plain View because bind stores it without a cast, so any view type at
   * five_steps_loading_layout is accepted.
   */
  public final View fiveStepsLoadingView;

  public final ConstraintLayout loadingLayout;

  public FragmentSelfDiagnosisLoadingBinding(ConstraintLayout rootView,
      View fiveStepsLoadingView, ConstraintLayout loadingLayout) {
    this.rootView = rootView;
    this.fiveStepsLoadingView = fiveStepsLoadingView;
    this.loadingLayout = loadingLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentSelfDiagnosisLoadingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_self_diagnosis_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSelfDiagnosisLoadingBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.five_steps_loading_layout;
      View fiveStepsLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (fiveStepsLoadingView == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      // Unlike the previous lookup, this one is cast, so the view at loading_layout must be a
      // ConstraintLayout or ClassCastException is thrown.
      ConstraintLayout loadingLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      return new FragmentSelfDiagnosisLoadingBinding((ConstraintLayout) rootView,
          fiveStepsLoadingView, loadingLayout);
    }
    // If both ids are absent, only five_steps_loading_layout is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
