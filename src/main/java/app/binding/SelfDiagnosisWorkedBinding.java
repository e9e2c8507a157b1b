/*
 * Binds the fragment_self_diagnosis_worked layout to three required children under a
 * ConstraintLayout root: a RecyclerView, a CustomButton and a title TextView. inflate creates the
 * tree and passes the root to bind. bind checks the children in order and either builds the
 * binding or throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quaroro.netapp.R;
import br.com.quaroro.netapp.presentation.view.components.CustomButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelfDiagnosisWorkedBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView selfDiagnosisWorkedRecycleView;

  public final CustomButton selfDiagnosisWorkedShowModalResearch;

  public final TextView selfDiagnosisWorkedTitle;

  /**
   * The parameter order must match bind's call: the recycler, then the button, then the title.
   */
  public SelfDiagnosisWorkedBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView selfDiagnosisWorkedRecycleView,
      @NonNull CustomButton selfDiagnosisWorkedShowModalResearch,
      @NonNull TextView selfDiagnosisWorkedTitle) {
    this.rootView = rootView;
    this.selfDiagnosisWorkedRecycleView = selfDiagnosisWorkedRecycleView;
    this.selfDiagnosisWorkedShowModalResearch = selfDiagnosisWorkedShowModalResearch;
    this.selfDiagnosisWorkedTitle = selfDiagnosisWorkedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfDiagnosisWorkedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added only when attachToParent is true. In that case
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_self_diagnosis_worked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfDiagnosisWorkedBinding bind(@NonNull View rootView) {
    int id;
    // If the recycler is found but self_diagnosis_worked_show_modal_research is not, id stays on
    // the button's id, the title lookup is skipped, and the message names the button.
    missingId: {
      id = R.id.self_diagnosis_worked_recycle_view;
      RecyclerView selfDiagnosisWorkedRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (selfDiagnosisWorkedRecycleView == null) {
        break missingId;
      }

      id = R.id.self_diagnosis_worked_show_modal_research;
      CustomButton selfDiagnosisWorkedShowModalResearch =
          ViewBindings.findChildViewById(rootView, id);
      if (selfDiagnosisWorkedShowModalResearch == null) {
        break missingId;
      }

      id = R.id.self_diagnosis_worked_title;
      TextView selfDiagnosisWorkedTitle = ViewBindings.findChildViewById(rootView, id);
      if (selfDiagnosisWorkedTitle == null) {
        break missingId;
      }

      // The root cast runs after every lookup. A non-ConstraintLayout root raises a
      // ClassCastException only once all children exist.
      return new SelfDiagnosisWorkedBinding((ConstraintLayout) rootView,
          selfDiagnosisWorkedRecycleView, selfDiagnosisWorkedShowModalResearch,
          selfDiagnosisWorkedTitle);
    }
    // Reached only when one of the three lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
