/*
 * Wraps a layout whose root is a LinearLayoutCompat holding a list, a loading animation with its
 * container, and an error area with a title and a retry button, exposing each as a typed field.
 * There is no inflate method, so callers pass an already inflated tree to bind. bind looks up six
 * children in order and either constructs the binding or throws, naming the first absent id.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quaroro.netapp.R;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ForYouBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * The field names drop part of their ids' prefix. This one comes from the id ending in
   * selected_for_you_try_again_button, and the two separatedForYou fields come from the ids ending
   * in separated_for_you_error and separated_for_you_title.
   */
  @NonNull
  public final Button selectedForYouTryAgainButton;

  @NonNull
  public final LinearLayoutCompat separatedForYouError;

  @NonNull
  public final TextView separatedForYouTitle;

  @NonNull
  public final RecyclerView forYouScreenRecycler;

  /**
   * A Lottie animation view. bind only finds it and neither starts nor stops any animation.
   */
  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final LinearLayoutCompat loadingParent;

  public ForYouBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button selectedForYouTryAgainButton,
      @NonNull LinearLayoutCompat separatedForYouError,
      @NonNull TextView separatedForYouTitle, @NonNull RecyclerView forYouScreenRecycler,
      @NonNull LottieAnimationView loading, @NonNull LinearLayoutCompat loadingParent) {
    this.rootView = rootView;
    this.selectedForYouTryAgainButton = selectedForYouTryAgainButton;
    this.separatedForYouError = separatedForYouError;
    this.separatedForYouTitle = separatedForYouTitle;
    this.forYouScreenRecycler = forYouScreenRecycler;
    this.loading = loading;
    this.loadingParent = loadingParent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * rootView must be this layout's LinearLayoutCompat root. Otherwise the cast in the return
   * throws ClassCastException once all six children are found.
   */
  @NonNull
  public static ForYouBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.claro_clube_selected_for_you_try_again_button;
      Button selectedForYouTryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (selectedForYouTryAgainButton == null) {
        break missingId;
      }

      id = R.id.claro_clube_separated_for_you_error;
      LinearLayoutCompat separatedForYouError = ViewBindings.findChildViewById(rootView, id);
      if (separatedForYouError == null) {
        break missingId;
      }

      id = R.id.claro_clube_separated_for_you_title;
      TextView separatedForYouTitle = ViewBindings.findChildViewById(rootView, id);
      if (separatedForYouTitle == null) {
        break missingId;
      }

      id = R.id.for_you_screen_recycler;
      RecyclerView forYouScreenRecycler = ViewBindings.findChildViewById(rootView, id);
      if (forYouScreenRecycler == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_parent;
      LinearLayoutCompat loadingParent = ViewBindings.findChildViewById(rootView, id);
      if (loadingParent == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which matches the field order
      // here.
      return new ForYouBinding((LinearLayoutCompat) rootView, selectedForYouTryAgainButton,
          separatedForYouError, separatedForYouTitle, forYouScreenRecycler,
          loading, loadingParent);
    }
    // id is left at the failed lookup. For example, a missing list leaves
    // R.id.for_you_screen_recycler, and the message ends in id/for_you_screen_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
