package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quaroro.netapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.fragment_technical_visit_csat_cancel: the toolbar, the survey cards shown
 * when a visit is cancelled, their continue and skip buttons and the loading cover.
 */
public final class TechnicalVisitCsatCancelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button technicalVisitCsatCancelContinueButton;

  @NonNull
  public final LinearLayout technicalVisitCsatCancelLoading;

  @NonNull
  public final Button technicalVisitCsatCancelSkipButton;

  @NonNull
  public final Toolbar toolbar;

  public TechnicalVisitCsatCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull Button technicalVisitCsatCancelContinueButton,
      @NonNull LinearLayout technicalVisitCsatCancelLoading,
      @NonNull Button technicalVisitCsatCancelSkipButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.technicalVisitCsatCancelContinueButton = technicalVisitCsatCancelContinueButton;
    this.technicalVisitCsatCancelLoading = technicalVisitCsatCancelLoading;
    this.technicalVisitCsatCancelSkipButton = technicalVisitCsatCancelSkipButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TechnicalVisitCsatCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_technical_visit_csat_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TechnicalVisitCsatCancelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.technical_visit_csat_cancel_recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.technical_visit_csat_cancel_continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.technical_visit_csat_cancel_loading;
      LinearLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.technical_visit_csat_cancel_skip_button;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.technical_visit_csat_cancel_toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new TechnicalVisitCsatCancelBinding((ConstraintLayout) rootView, recyclerView,
          continueButton, loading, skipButton, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
