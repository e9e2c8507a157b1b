/*
 * Binds the views of the technical visit page to fields: its scroll container, headers, list,
 * empty-state and error texts, and two buttons. The layout's root is itself a lockable nested
 * scroll view. inflate creates the layout and passes the root to bind. bind first takes the root
 * as the scroll view, then looks up ten ids in order under it and builds the instance only when
 * all are found. rootView and nestedScroll end up pointing at the same view object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quaroro.netapp.R;
import br.com.quaroro.netapp.presentation.view.components.CustomButton;
import br.com.quaroro.netapp.presentation.view.components.LockableNestedScrollView;
import br.com.quaroro.netapp.presentation.view.components.MinhaNetButtonWithIcon;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TechnicalVisitViewPagerBinding implements ViewBinding {
  /**
   * Same object as nestedScroll when built by bind. getRoot returns it with the scroll view type,
   * so callers need no cast.
   */
  @NonNull
  public final LockableNestedScrollView rootView;

  /**
   * Not looked up by id: bind fills it by casting the root. The lookup helper only searches below
   * the root and would never match the root itself.
   */
  @NonNull
  public final LockableNestedScrollView nestedScroll;

  @NonNull
  public final MinhaNetButtonWithIcon showHistoryButton;

  @NonNull
  public final TextView technicalVisitEmptyStateText;

  @NonNull
  public final LinearLayout technicalVisitErrorLayout;

  @NonNull
  public final TextView technicalVisitErrorText;

  @NonNull
  public final TextView technicalVisitHeader;

  @NonNull
  public final ConstraintLayout technicalVisitHeaderLayout;

  @NonNull
  public final TextView technicalVisitHistoryHeader;

  @NonNull
  public final ConstraintLayout technicalVisitHistoryLayout;

  @NonNull
  public final RecyclerView technicalVisitRecyclerview;

  @NonNull
  public final CustomButton technicalVisitShowModalResearch;

  /**
   * Takes the root and the scroll view as separate parameters. bind passes the same view for both.
   */
  public TechnicalVisitViewPagerBinding(@NonNull LockableNestedScrollView rootView,
      @NonNull LockableNestedScrollView nestedScroll,
      @NonNull MinhaNetButtonWithIcon showHistoryButton,
      @NonNull TextView technicalVisitEmptyStateText,
      @NonNull LinearLayout technicalVisitErrorLayout, @NonNull TextView technicalVisitErrorText,
      @NonNull TextView technicalVisitHeader, @NonNull ConstraintLayout technicalVisitHeaderLayout,
      @NonNull TextView technicalVisitHistoryHeader,
      @NonNull ConstraintLayout technicalVisitHistoryLayout,
      @NonNull RecyclerView technicalVisitRecyclerview,
      @NonNull CustomButton technicalVisitShowModalResearch) {
    this.rootView = rootView;
    this.nestedScroll = nestedScroll;
    this.showHistoryButton = showHistoryButton;
    this.technicalVisitEmptyStateText = technicalVisitEmptyStateText;
    this.technicalVisitErrorLayout = technicalVisitErrorLayout;
    this.technicalVisitErrorText = technicalVisitErrorText;
    this.technicalVisitHeader = technicalVisitHeader;
    this.technicalVisitHeaderLayout = technicalVisitHeaderLayout;
    this.technicalVisitHistoryHeader = technicalVisitHistoryHeader;
    this.technicalVisitHistoryLayout = technicalVisitHistoryLayout;
    this.technicalVisitRecyclerview = technicalVisitRecyclerview;
    this.technicalVisitShowModalResearch = technicalVisitShowModalResearch;
  }

  @Override
  @NonNull
  public LockableNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TechnicalVisitViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the scroll view root. The root is added to parent
    // below only on request, and that requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_view_pager_technical_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TechnicalVisitViewPagerBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not this scroll type throws
      // ClassCastException before any missing-view check.
      LockableNestedScrollView nestedScroll = (LockableNestedScrollView) rootView;

      // From here on, ids are checked in field order, from the history button to the modal
      // research button. The first absent one is the one reported.
      id = R.id.show_history_button;
      // Each lookup searches the subtrees of the root's direct children and returns the first
      // match. A duplicated id therefore resolves to the view under the earliest child.
      MinhaNetButtonWithIcon showHistoryButton = ViewBindings.findChildViewById(rootView, id);
      if (showHistoryButton == null) {
        break missingId;
      }

      id = R.id.technical_visit_empty_state_text;
      TextView technicalVisitEmptyStateText = ViewBindings.findChildViewById(rootView, id);
      if (technicalVisitEmptyStateText == null) {
        break missingId;
      }

      id = R.id.technical_visit_error_layout;
      LinearLayout technicalVisitErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (technicalVisitErrorLayout == null) {
        break missingId;
      }

      id = R.id.technical_visit_error_text;
      TextView technicalVisitErrorText = ViewBindings.findChildViewById(rootView, id);
      if (technicalVisitErrorText == null) {
        break missingId;
      }

      id = R.id.technical_visit_header;
      TextView technicalVisitHeader = ViewBindings.findChildViewById(rootView, id);
      if (technicalVisitHeader == null) {
        break missingId;
      }

      id = R.id.technical_visit_header_layout;
      ConstraintLayout technicalVisitHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (technicalVisitHeaderLayout == null) {
        break missingId;
      }

      id = R.id.technical_visit_history_header;
      TextView technicalVisitHistoryHeader = ViewBindings.findChildViewById(rootView, id);
      if (technicalVisitHistoryHeader == null) {
        break missingId;
      }

      id = R.id.technical_visit_history_layout;
      ConstraintLayout technicalVisitHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (technicalVisitHistoryLayout == null) {
        break missingId;
      }

      id = R.id.technical_visit_recyclerview;
      RecyclerView technicalVisitRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (technicalVisitRecyclerview == null) {
        break missingId;
      }

      id = R.id.technical_visit_show_modal_research;
      CustomButton technicalVisitShowModalResearch = ViewBindings.findChildViewById(rootView, id);
      if (technicalVisitShowModalResearch == null) {
        break missingId;
      }

      // rootView is cast again only to match the constructor's parameter type. This cast cannot
      // fail, because the same cast on the same view already passed above.
      return new TechnicalVisitViewPagerBinding((LockableNestedScrollView) rootView, nestedScroll,
          showHistoryButton, technicalVisitEmptyStateText, technicalVisitErrorLayout,
          technicalVisitErrorText, technicalVisitHeader, technicalVisitHeaderLayout,
          technicalVisitHistoryHeader, technicalVisitHistoryLayout, technicalVisitRecyclerview,
          technicalVisitShowModalResearch);
    }
    // id still holds the lookup that failed. For example, if the recycler view is absent, the
    // message ends with technical_visit_recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
