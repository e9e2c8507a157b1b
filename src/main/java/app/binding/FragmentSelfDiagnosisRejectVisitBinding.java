/*
 * Exposes the fragment_self_diagnosis_reject_visit layout: a close button and a RecyclerView under
 * a ConstraintLayout root. inflate builds the tree and passes it to bind. bind finds the button
 * and then the list, and throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quaroro.netapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSelfDiagnosisRejectVisitBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final Button closeButton;

  /**
   * Only the view reference is bound here; no adapter or layout manager is set in this class, so
   * any such setup comes from the caller.
   */
  public final RecyclerView rejectVisitRecycler;

  public FragmentSelfDiagnosisRejectVisitBinding(ConstraintLayout rootView,
      Button closeButton, RecyclerView rejectVisitRecycler) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.rejectVisitRecycler = rejectVisitRecycler;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentSelfDiagnosisRejectVisitBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attaching follows when attachToParent is true, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_self_diagnosis_reject_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSelfDiagnosisRejectVisitBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.reject_visit_close;
      Button closeButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.self_diagnosis_reject_visit_recycle_view;
      RecyclerView rejectVisitRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rejectVisitRecycler == null) {
        break missingId;
      }

      return new FragmentSelfDiagnosisRejectVisitBinding((ConstraintLayout) rootView, closeButton,
          rejectVisitRecycler);
    }
    // For example, with the close button present and the list absent, id is
    // self_diagnosis_reject_visit_recycle_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
