/*
 * Binds the walkthrough activity layout to typed fields so callers reach its title, description,
 * two buttons and containers without repeated lookups. Both inflate overloads inflate the layout
 * and pass its root to bind, which looks up each child by ID and builds the instance. The
 * constructor only stores what it is given. Every field is final and set once, so an instance
 * belongs to one inflated view tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.quaroro.netapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWalkthroughBinding implements ViewBinding {
  /**
   * The same view object bind received, cast to RelativeLayout, and the value getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView walkthroughDescription;

  @NonNull
  public final Button walkthroughLetsSignIn;

  @NonNull
  public final Button walkthroughLetsStart;

  @NonNull
  public final RelativeLayout walkthroughSinglePageContainer;

  @NonNull
  public final LinearLayout walkthroughTextLayout;

  @NonNull
  public final TextView walkthroughTitle;

  public ActivityWalkthroughBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView walkthroughDescription, @NonNull Button walkthroughLetsSignIn,
      @NonNull Button walkthroughLetsStart,
      @NonNull RelativeLayout walkthroughSinglePageContainer,
      @NonNull LinearLayout walkthroughTextLayout, @NonNull TextView walkthroughTitle) {
    this.rootView = rootView;
    this.walkthroughDescription = walkthroughDescription;
    this.walkthroughLetsSignIn = walkthroughLetsSignIn;
    this.walkthroughLetsStart = walkthroughLetsStart;
    this.walkthroughSinglePageContainer = walkthroughSinglePageContainer;
    this.walkthroughTextLayout = walkthroughTextLayout;
    this.walkthroughTitle = walkthroughTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalkthroughBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no container gives layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the returned root is
    // the layout's own root and parent only supplies layout params; attaching is done by hand
    // below. A caller passing true must also pass a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_walkthrough, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalkthroughBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step stores its ID in id before the lookup, so a null result breaks out with id naming
    // the view that failed. If description and title were both missing, only
    // walkthrough_description would be reported.
    missingId: {
      id = R.id.walkthrough_description;
      TextView walkthroughDescription = ViewBindings.findChildViewById(rootView, id);
      if (walkthroughDescription == null) {
        break missingId;
      }

      id = R.id.walkthrough_lets_sign_in;
      Button walkthroughLetsSignIn = ViewBindings.findChildViewById(rootView, id);
      if (walkthroughLetsSignIn == null) {
        break missingId;
      }

      id = R.id.walkthrough_lets_start;
      Button walkthroughLetsStart = ViewBindings.findChildViewById(rootView, id);
      if (walkthroughLetsStart == null) {
        break missingId;
      }

      id = R.id.walkthrough_single_page_container;
      RelativeLayout walkthroughSinglePageContainer = ViewBindings.findChildViewById(rootView, id);
      if (walkthroughSinglePageContainer == null) {
        break missingId;
      }

      id = R.id.walkthrough_text_layout;
      LinearLayout walkthroughTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (walkthroughTextLayout == null) {
        break missingId;
      }

      id = R.id.walkthrough_title;
      TextView walkthroughTitle = ViewBindings.findChildViewById(rootView, id);
      if (walkthroughTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast throws ClassCastException if the
      // bound root is not a RelativeLayout.
      return new ActivityWalkthroughBinding((RelativeLayout) rootView, walkthroughDescription,
          walkthroughLetsSignIn, walkthroughLetsStart, walkthroughSinglePageContainer,
          walkthroughTextLayout, walkthroughTitle);
    }
    // Turns the numeric ID into its package:id/name text, so the exception names the missing view
    // rather than giving an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
