/*
 * Collects the views of the help video screen into final fields: a back button, an image and a
 * play image, two titles, a video player, and a loading container with an animation. inflate
 * creates the layout and hands its root to bind. bind resolves eight ids in order under the root
 * and either returns a fully populated instance or throws, naming the first id it could not find.
 * The fields cannot be reassigned, so a new root needs a new bind call.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.quaroro.netapp.R;
import br.com.quaroro.netapp.presentation.view.components.CustomButton;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NeedHelpVideosBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomButton backButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final PlayerView video;

  /**
   * Unlike the other fields, its id has no need_help_video prefix. The lookup only requires that
   * some view below the root carries that id, and the first match wins.
   */
  @NonNull
  public final LottieAnimationView loadingDot;

  public NeedHelpVideosBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton backButton, @NonNull ImageView image, @NonNull LinearLayout loading,
      @NonNull ImageView playImage, @NonNull TextView subTitle, @NonNull TextView title,
      @NonNull PlayerView video, @NonNull LottieAnimationView loadingDot) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.image = image;
    this.loading = loading;
    this.playImage = playImage;
    this.subTitle = subTitle;
    this.title = title;
    this.video = video;
    this.loadingDot = loadingDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeedHelpVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the root afterwards keeps the return value as the inflated root.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_need_help_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeedHelpVideosBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    // Lookup order is back button, image, loading, play image, subtitle, title, video, then
    // loadingDot. The exception reports the first absent id in this order.
    missingId: {
      id = R.id.need_help_video_back_button;
      CustomButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.need_help_video_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.need_help_video_loading;
      LinearLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.need_help_video_play_image;
      ImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.need_help_video_sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.need_help_video_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.need_help_video_video;
      PlayerView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.show_loading_dot;
      LottieAnimationView loadingDot = ViewBindings.findChildViewById(rootView, id);
      if (loadingDot == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The root is cast to ConstraintLayout here,
      // and a root of another type fails with ClassCastException.
      return new NeedHelpVideosBinding((ConstraintLayout) rootView, backButton, image, loading,
          playImage, subTitle, title, video, loadingDot);
    }
    // getResourceName turns the failed id into the exception text. For example, if the player is
    // missing, the text ends in id/need_help_video_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
