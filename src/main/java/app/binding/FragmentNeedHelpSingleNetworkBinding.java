/*
 * Keeps typed references to the eleven required children of the fragment_need_help_single_network
 * layout, under a ConstraintLayout root. These include a LottieAnimationView inside a LinearLayout
 * container, back and next Buttons, several TextViews, an AppBarLayout and a Toolbar. inflate
 * builds the tree and passes the root to bind. bind checks each id in turn and constructs the
 * instance only when all eleven are found. Otherwise it throws a NullPointerException naming the
 * first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import br.com.quaroro.netapp.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNeedHelpSingleNetworkBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CoordinatorLayout coordinatorContainer;

  public final TextView needHelpSingleNetworkAlertItemText;

  public final LottieAnimationView needHelpSingleNetworkAnimation;

  public final LinearLayout needHelpSingleNetworkAnimationContainer;

  public final TextView needHelpSingleNetworkAnimationText;

  public final Button needHelpSingleNetworkBackButton;

  public final Button needHelpSingleNetworkNextButton;

  public final TextView needHelpSingleNetworkSubTitle;

  public final TextView needHelpSingleNetworkText;

  /**
   * Despite the title-like name, this holds an AppBarLayout, so text-view methods are not
   * available on it.
   */
  public final AppBarLayout needHelpSingleNetworkTitle;

  public final Toolbar transparentToolbar;

  /**
   * The parameters must come in this exact order. bind passes the eleven children in the same
   * sequence as its lookups.
   */
  public FragmentNeedHelpSingleNetworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout coordinatorContainer,
      @NonNull TextView needHelpSingleNetworkAlertItemText,
      @NonNull LottieAnimationView needHelpSingleNetworkAnimation,
      @NonNull LinearLayout needHelpSingleNetworkAnimationContainer,
      @NonNull TextView needHelpSingleNetworkAnimationText,
      @NonNull Button needHelpSingleNetworkBackButton,
      @NonNull Button needHelpSingleNetworkNextButton,
      @NonNull TextView needHelpSingleNetworkSubTitle, @NonNull TextView needHelpSingleNetworkText,
      @NonNull AppBarLayout needHelpSingleNetworkTitle, @NonNull Toolbar transparentToolbar) {
    this.rootView = rootView;
    this.coordinatorContainer = coordinatorContainer;
    this.needHelpSingleNetworkAlertItemText = needHelpSingleNetworkAlertItemText;
    this.needHelpSingleNetworkAnimation = needHelpSingleNetworkAnimation;
    this.needHelpSingleNetworkAnimationContainer = needHelpSingleNetworkAnimationContainer;
    this.needHelpSingleNetworkAnimationText = needHelpSingleNetworkAnimationText;
    this.needHelpSingleNetworkBackButton = needHelpSingleNetworkBackButton;
    this.needHelpSingleNetworkNextButton = needHelpSingleNetworkNextButton;
    this.needHelpSingleNetworkSubTitle = needHelpSingleNetworkSubTitle;
    this.needHelpSingleNetworkText = needHelpSingleNetworkText;
    this.needHelpSingleNetworkTitle = needHelpSingleNetworkTitle;
    this.transparentToolbar = transparentToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNeedHelpSingleNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is set to false so that addView below is the only place the root joins parent. parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_need_help_single_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNeedHelpSingleNetworkBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches the views beneath rootView, so children nested inside
    // coordinatorContainer or the animation container are still found by id. The order of these
    // lookups decides which id is reported. For example, if only transparent_toolbar is absent,
    // the first ten lookups succeed, id ends on transparent_toolbar, and the message names it.
    missingId: {
      id = R.id.coordinator_container;
      CoordinatorLayout coordinatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorContainer == null) {
        break missingId;
      }

      id = R.id.need_help_single_network_alert_item_text;
      TextView needHelpSingleNetworkAlertItemText = ViewBindings.findChildViewById(rootView, id);
      if (needHelpSingleNetworkAlertItemText == null) {
        break missingId;
      }

      // The Lottie view and its LinearLayout container are fetched separately, and both must be
      // present even though one holds the other.
      id = R.id.need_help_single_network_animation;
      LottieAnimationView needHelpSingleNetworkAnimation =
          ViewBindings.findChildViewById(rootView, id);
      if (needHelpSingleNetworkAnimation == null) {
        break missingId;
      }

      id = R.id.need_help_single_network_animation_container;
      LinearLayout needHelpSingleNetworkAnimationContainer =
          ViewBindings.findChildViewById(rootView, id);
      if (needHelpSingleNetworkAnimationContainer == null) {
        break missingId;
      }

      id = R.id.need_help_single_network_animation_text;
      TextView needHelpSingleNetworkAnimationText = ViewBindings.findChildViewById(rootView, id);
      if (needHelpSingleNetworkAnimationText == null) {
        break missingId;
      }

      id = R.id.need_help_single_network_back_button;
      Button needHelpSingleNetworkBackButton = ViewBindings.findChildViewById(rootView, id);
      if (needHelpSingleNetworkBackButton == null) {
        break missingId;
      }

      id = R.id.need_help_single_network_next_button;
      Button needHelpSingleNetworkNextButton = ViewBindings.findChildViewById(rootView, id);
      if (needHelpSingleNetworkNextButton == null) {
        break missingId;
      }

      id = R.id.need_help_single_network_sub_title;
      TextView needHelpSingleNetworkSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (needHelpSingleNetworkSubTitle == null) {
        break missingId;
      }

      id = R.id.need_help_single_network_text;
      TextView needHelpSingleNetworkText = ViewBindings.findChildViewById(rootView, id);
      if (needHelpSingleNetworkText == null) {
        break missingId;
      }

      // The declared type must match the view in the layout. A view of another class under this id
      // causes a ClassCastException at this assignment, not a missing-id error.
      id = R.id.need_help_single_network_title;
      AppBarLayout needHelpSingleNetworkTitle = ViewBindings.findChildViewById(rootView, id);
      if (needHelpSingleNetworkTitle == null) {
        break missingId;
      }

      id = R.id.transparent_toolbar;
      Toolbar transparentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (transparentToolbar == null) {
        break missingId;
      }

      // The root cast happens here, after every lookup. A wrong root type therefore surfaces only
      // when all children exist.
      return new FragmentNeedHelpSingleNetworkBinding((ConstraintLayout) rootView,
          coordinatorContainer, needHelpSingleNetworkAlertItemText, needHelpSingleNetworkAnimation,
          needHelpSingleNetworkAnimationContainer, needHelpSingleNetworkAnimationText,
          needHelpSingleNetworkBackButton, needHelpSingleNetworkNextButton,
          needHelpSingleNetworkSubTitle, needHelpSingleNetworkText, needHelpSingleNetworkTitle,
          transparentToolbar);
    }
    // id holds the last id attempted, which is the missing one, because the labelled block ends on
    // the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
