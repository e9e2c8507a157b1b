/*
 * Exposes the ConstraintLayout root and the single visit button of the
 * fragment_need_help_opened_visit layout. inflate builds the tree and passes it to bind, which
 * returns an instance only when the button id is found under the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.quaroro.netapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNeedHelpOpenedVisitBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final Button visitButton;

  public FragmentNeedHelpOpenedVisitBinding(ConstraintLayout rootView,
      Button visitButton) {
    this.rootView = rootView;
    this.visitButton = visitButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentNeedHelpOpenedVisitBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView call that follows.
    View root = inflater.inflate(R.layout.fragment_need_help_opened_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentNeedHelpOpenedVisitBinding bind(View rootView) {
    // Breaks out with the id of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.need_help_opened_visit_button;
      Button visitButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (visitButton == null) {
        break missingId;
      }

      return new FragmentNeedHelpOpenedVisitBinding((ConstraintLayout) rootView, visitButton);
    }
    // This is reached only when need_help_opened_visit_button is absent, so the exception message
    // always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
