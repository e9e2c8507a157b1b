/*
 * Binds the token component loading layout: its root ConstraintLayout and nine required
 * descendants, among them a ProgressBar, a Toolbar, a LinearLayout, a FrameLayout, two images, a
 * back Button and two TextViews. inflate creates the tree and delegates to bind. bind finds each
 * id in declaration order and builds the binding or throws a NullPointerException naming the first
 * missing id. Field names leave out one word that every resource id here and the layout name
 * contain, so a field and its id do not match word for word.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quaroro.netapp.R;

public final class TokenComponentLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView tokenComponentErrorImage;

  @NonNull
  public final ImageView tokenComponentHelp;

  @NonNull
  public final Button tokenComponentLoadingBack;

  @NonNull
  public final ProgressBar tokenComponentProgressbar;

  @NonNull
  public final LinearLayout tokenComponentToolbar;

  @NonNull
  public final TextView tokenComponentToolbarTextBack;

  /**
   * Typed as the AndroidX appcompat Toolbar, so the layout must use that class, not the platform
   * android.widget.Toolbar, or bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar tokenComponentTransparentToolbar;

  @NonNull
  public final FrameLayout frameLayoutBaseTokenComponent;

  @NonNull
  public final TextView textViewTokenNumberRandom;

  /**
   * Nine child references plus the root, stored as given; only bind checks them, so direct callers
   * must ensure each is non-null.
   */
  public TokenComponentLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tokenComponentErrorImage, @NonNull ImageView tokenComponentHelp,
      @NonNull Button tokenComponentLoadingBack,
      @NonNull ProgressBar tokenComponentProgressbar,
      @NonNull LinearLayout tokenComponentToolbar,
      @NonNull TextView tokenComponentToolbarTextBack,
      @NonNull Toolbar tokenComponentTransparentToolbar,
      @NonNull FrameLayout frameLayoutBaseTokenComponent,
      @NonNull TextView textViewTokenNumberRandom) {
    this.rootView = rootView;
    this.tokenComponentErrorImage = tokenComponentErrorImage;
    this.tokenComponentHelp = tokenComponentHelp;
    this.tokenComponentLoadingBack = tokenComponentLoadingBack;
    this.tokenComponentProgressbar = tokenComponentProgressbar;
    this.tokenComponentToolbar = tokenComponentToolbar;
    this.tokenComponentToolbarTextBack = tokenComponentToolbarTextBack;
    this.tokenComponentTransparentToolbar = tokenComponentTransparentToolbar;
    this.frameLayoutBaseTokenComponent = frameLayoutBaseTokenComponent;
    this.textViewTokenNumberRandom = textViewTokenNumberRandom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates unattached so parent only supplies layout params, then adds the root if
   * attachToParent is true, which needs a non-null parent; a failed bind leaves that added root in
   * place.
   */
  @NonNull
  public static TokenComponentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.claro_token_component_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TokenComponentLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every lookup must succeed to reach the constructor; the first failure skips the rest, so a
    // layout missing several views reports only one of them per call.
    missingId: {
      // The generic lookup is cast to ImageView at this assignment, so a view of another type
      // under this id throws ClassCastException rather than the missing-view error.
      ImageView tokenComponentErrorImage = ViewBindings.findChildViewById(rootView, R.id.claro_token_component_error_image);
      if (tokenComponentErrorImage == null) {
        id = R.id.claro_token_component_error_image;
        break missingId;
      }

      ImageView tokenComponentHelp = ViewBindings.findChildViewById(rootView, R.id.claro_token_component_help);
      if (tokenComponentHelp == null) {
        id = R.id.claro_token_component_help;
        break missingId;
      }

      Button tokenComponentLoadingBack = ViewBindings.findChildViewById(rootView, R.id.claro_token_component_loading_back);
      if (tokenComponentLoadingBack == null) {
        id = R.id.claro_token_component_loading_back;
        break missingId;
      }

      // Any ProgressBar subclass satisfies this lookup, since the type check happens only on
      // assignment.
      ProgressBar tokenComponentProgressbar = ViewBindings.findChildViewById(rootView, R.id.claro_token_component_progressbar);
      if (tokenComponentProgressbar == null) {
        id = R.id.claro_token_component_progressbar;
        break missingId;
      }

      LinearLayout tokenComponentToolbar = ViewBindings.findChildViewById(rootView, R.id.claro_token_component_toolbar);
      if (tokenComponentToolbar == null) {
        id = R.id.claro_token_component_toolbar;
        break missingId;
      }

      TextView tokenComponentToolbarTextBack = ViewBindings.findChildViewById(rootView, R.id.claro_token_component_toolbar_text_back);
      if (tokenComponentToolbarTextBack == null) {
        id = R.id.claro_token_component_toolbar_text_back;
        break missingId;
      }

      Toolbar tokenComponentTransparentToolbar = ViewBindings.findChildViewById(rootView, R.id.claro_token_component_transparent_toolbar);
      if (tokenComponentTransparentToolbar == null) {
        id = R.id.claro_token_component_transparent_toolbar;
        break missingId;
      }

      FrameLayout frameLayoutBaseTokenComponent = ViewBindings.findChildViewById(rootView, R.id.frame_layout_base_claro_token_component);
      if (frameLayoutBaseTokenComponent == null) {
        id = R.id.frame_layout_base_claro_token_component;
        break missingId;
      }

      // This is the last lookup, so if only this TextView is missing, all eight earlier lookups
      // have already run before the exception.
      TextView textViewTokenNumberRandom = ViewBindings.findChildViewById(rootView, R.id.text_view_claro_token_number_random);
      if (textViewTokenNumberRandom == null) {
        id = R.id.text_view_claro_token_number_random;
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException otherwise, after
      // all nine lookups have passed.
      return new TokenComponentLoadingBinding((ConstraintLayout) rootView,
          tokenComponentErrorImage, tokenComponentHelp, tokenComponentLoadingBack,
          tokenComponentProgressbar, tokenComponentToolbar,
          tokenComponentToolbarTextBack, tokenComponentTransparentToolbar,
          frameLayoutBaseTokenComponent, textViewTokenNumberRandom);
    }
    // For example, "br.com.quaroro.netapp:id/claro_token_component_help" when only the help icon is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so neither bind nor inflate declares it; callers that
    // want to recover must catch it themselves.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
