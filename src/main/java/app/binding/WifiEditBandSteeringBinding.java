/*
 * Binds the views of the band steering edit screen: an app bar with a toolbar, a title, an arrow
 * image, five numbered steps built from icons, texts and subtitles, and a dialog button. inflate
 * creates the layout and passes the root to bind. bind looks up sixteen ids in a fixed order under
 * that root. The instance is built only when every lookup succeeds; otherwise the first missing id
 * becomes the exception message.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.quaroro.netapp.R;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WifiEditBandSteeringBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final ImageView step1Icon;

  @NonNull
  public final TextView step1Text;

  @NonNull
  public final ImageView step2Icon;

  @NonNull
  public final TextView step2Subtitle;

  @NonNull
  public final TextView step2Text;

  @NonNull
  public final ImageView step3Icon;

  @NonNull
  public final TextView step3Subtitle;

  @NonNull
  public final TextView step3Text;

  @NonNull
  public final ImageView step4Icon;

  @NonNull
  public final TextView step4Text;

  /**
   * Step 5 is bound as text only, and only steps 2 and 3 carry subtitles, so the five steps do not
   * share one set of fields.
   */
  @NonNull
  public final TextView step5Text;

  @NonNull
  public final Button wifiBandSteeringShowDialogButton;

  /**
   * Filled from wifi_edit_band_steering_title. Renaming this field does not affect the lookup;
   * only a change to the layout id does.
   */
  @NonNull
  public final TextView editTitle;

  /**
   * The app bar and toolbar ids differ only in word order. If the layout swapped them, the
   * assignment in bind would throw ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar toolbar;

  public WifiEditBandSteeringBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView rightArrow,
      @NonNull ImageView step1Icon, @NonNull TextView step1Text, @NonNull ImageView step2Icon,
      @NonNull TextView step2Subtitle, @NonNull TextView step2Text, @NonNull ImageView step3Icon,
      @NonNull TextView step3Subtitle, @NonNull TextView step3Text, @NonNull ImageView step4Icon,
      @NonNull TextView step4Text, @NonNull TextView step5Text,
      @NonNull Button wifiBandSteeringShowDialogButton, @NonNull TextView editTitle,
      @NonNull AppBarLayout appBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rightArrow = rightArrow;
    this.step1Icon = step1Icon;
    this.step1Text = step1Text;
    this.step2Icon = step2Icon;
    this.step2Subtitle = step2Subtitle;
    this.step2Text = step2Text;
    this.step3Icon = step3Icon;
    this.step3Subtitle = step3Subtitle;
    this.step3Text = step3Text;
    this.step4Icon = step4Icon;
    this.step4Text = step4Text;
    this.step5Text = step5Text;
    this.wifiBandSteeringShowDialogButton = wifiBandSteeringShowDialogButton;
    this.editTitle = editTitle;
    this.appBar = appBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiEditBandSteeringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the root itself is returned, then adds it to parent only when
    // asked. parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_wifi_edit_band_steering, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiEditBandSteeringBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    // Ids are checked from right_arrow, through the steps in numeric order, to the toolbar. The
    // reported id is the first absent one in that sequence.
    missingId: {
      id = R.id.right_arrow;
      // The declared type decides the cast applied to the found view. If the layout gives this id
      // to a view that is not an ImageView, the assignment throws ClassCastException instead of
      // reporting a missing view.
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.step_1_icon;
      ImageView step1Icon = ViewBindings.findChildViewById(rootView, id);
      if (step1Icon == null) {
        break missingId;
      }

      id = R.id.step_1_text_view;
      TextView step1Text = ViewBindings.findChildViewById(rootView, id);
      if (step1Text == null) {
        break missingId;
      }

      id = R.id.step_2_icon;
      ImageView step2Icon = ViewBindings.findChildViewById(rootView, id);
      if (step2Icon == null) {
        break missingId;
      }

      id = R.id.step_2_subtitle_text_view;
      TextView step2Subtitle = ViewBindings.findChildViewById(rootView, id);
      if (step2Subtitle == null) {
        break missingId;
      }

      id = R.id.step_2_text_view;
      TextView step2Text = ViewBindings.findChildViewById(rootView, id);
      if (step2Text == null) {
        break missingId;
      }

      id = R.id.step_3_icon;
      ImageView step3Icon = ViewBindings.findChildViewById(rootView, id);
      if (step3Icon == null) {
        break missingId;
      }

      id = R.id.step_3_subtitle_text_view;
      TextView step3Subtitle = ViewBindings.findChildViewById(rootView, id);
      if (step3Subtitle == null) {
        break missingId;
      }

      id = R.id.step_3_text_view;
      TextView step3Text = ViewBindings.findChildViewById(rootView, id);
      if (step3Text == null) {
        break missingId;
      }

      id = R.id.step_4_icon;
      ImageView step4Icon = ViewBindings.findChildViewById(rootView, id);
      if (step4Icon == null) {
        break missingId;
      }

      id = R.id.step_4_text_view;
      TextView step4Text = ViewBindings.findChildViewById(rootView, id);
      if (step4Text == null) {
        break missingId;
      }

      id = R.id.step_5_text_view;
      TextView step5Text = ViewBindings.findChildViewById(rootView, id);
      if (step5Text == null) {
        break missingId;
      }

      id = R.id.wifi_band_steering_show_dialog_button;
      Button wifiBandSteeringShowDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (wifiBandSteeringShowDialogButton == null) {
        break missingId;
      }

      id = R.id.wifi_edit_band_steering_title;
      TextView editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.wifi_settings_toolbar_band_steering_information;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // toolbar is the last lookup, so it is reported missing only when all fifteen earlier views
      // were found.
      id = R.id.wifi_settings_toolbar_information_band_steering;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all sixteen views were found. The cast here throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new WifiEditBandSteeringBinding((ConstraintLayout) rootView, rightArrow, step1Icon,
          step1Text, step2Icon, step2Subtitle, step2Text, step3Icon, step3Subtitle, step3Text,
          step4Icon, step4Text, step5Text, wifiBandSteeringShowDialogButton, editTitle, appBar,
          toolbar);
    }
    // id holds the failed lookup. For example, a missing third-step subtitle gives a message
    // ending in id/step_3_subtitle_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
