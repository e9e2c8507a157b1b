/*
 * Inflates or wraps the need-help network tips layout and exposes its root ConstraintLayout plus
 * six required child views as final fields. inflate builds the view tree and passes it to bind.
 * bind looks up each child by id in a fixed order. It then either constructs the binding or throws
 * a NullPointerException naming the first id it could not find. The binding only holds references
 * and does not set listeners or content.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quaroro.netapp.R;

public final class FragmentNeedHelpNetworkTipsBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; bind fills it by casting the view it was given.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button needHelpNetworkTipsBackButton;

  @NonNull
  public final ImageView needHelpNetworkTipsImage;

  @NonNull
  public final Button needHelpNetworkTipsNextButton;

  @NonNull
  public final ImageView needHelpNetworkTipsPlayImage;

  @NonNull
  public final TextView needHelpNetworkTipsSubTitle;

  @NonNull
  public final TextView needHelpNetworkTipsTitle;

  /**
   * Stores the references as given without checking them; bind is the path that guarantees each
   * one is non-null and comes from the same view tree.
   */
  public FragmentNeedHelpNetworkTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button needHelpNetworkTipsBackButton, @NonNull ImageView needHelpNetworkTipsImage,
      @NonNull Button needHelpNetworkTipsNextButton,
      @NonNull ImageView needHelpNetworkTipsPlayImage,
      @NonNull TextView needHelpNetworkTipsSubTitle, @NonNull TextView needHelpNetworkTipsTitle) {
    this.rootView = rootView;
    this.needHelpNetworkTipsBackButton = needHelpNetworkTipsBackButton;
    this.needHelpNetworkTipsImage = needHelpNetworkTipsImage;
    this.needHelpNetworkTipsNextButton = needHelpNetworkTipsNextButton;
    this.needHelpNetworkTipsPlayImage = needHelpNetworkTipsPlayImage;
    this.needHelpNetworkTipsSubTitle = needHelpNetworkTipsSubTitle;
    this.needHelpNetworkTipsTitle = needHelpNetworkTipsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToParent false so the inflater uses parent only for layout params, then
   * adds the root itself when asked; parent must be non-null when attachToParent is true, since
   * addView is called on it.
   */
  @NonNull
  public static FragmentNeedHelpNetworkTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_need_help_network_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNeedHelpNetworkTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in field order, so if both the image and the title are missing, the error names
    // the image id, which is checked earlier.
    missingId: {
      // findChildViewById is generic, so a view with this id but a type other than Button fails
      // with ClassCastException at this assignment rather than returning null.
      Button needHelpNetworkTipsBackButton = ViewBindings.findChildViewById(rootView, R.id.need_help_network_tips_back_button);
      if (needHelpNetworkTipsBackButton == null) {
        id = R.id.need_help_network_tips_back_button;
        break missingId;
      }

      ImageView needHelpNetworkTipsImage = ViewBindings.findChildViewById(rootView, R.id.need_help_network_tips_image);
      if (needHelpNetworkTipsImage == null) {
        id = R.id.need_help_network_tips_image;
        break missingId;
      }

      Button needHelpNetworkTipsNextButton = ViewBindings.findChildViewById(rootView, R.id.need_help_network_tips_next_button);
      if (needHelpNetworkTipsNextButton == null) {
        id = R.id.need_help_network_tips_next_button;
        break missingId;
      }

      ImageView needHelpNetworkTipsPlayImage = ViewBindings.findChildViewById(rootView, R.id.need_help_network_tips_play_image);
      if (needHelpNetworkTipsPlayImage == null) {
        id = R.id.need_help_network_tips_play_image;
        break missingId;
      }

      TextView needHelpNetworkTipsSubTitle = ViewBindings.findChildViewById(rootView, R.id.need_help_network_tips_sub_title);
      if (needHelpNetworkTipsSubTitle == null) {
        id = R.id.need_help_network_tips_sub_title;
        break missingId;
      }

      TextView needHelpNetworkTipsTitle = ViewBindings.findChildViewById(rootView, R.id.need_help_network_tips_title);
      if (needHelpNetworkTipsTitle == null) {
        id = R.id.need_help_network_tips_title;
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentNeedHelpNetworkTipsBinding((ConstraintLayout) rootView,
          needHelpNetworkTipsBackButton, needHelpNetworkTipsImage, needHelpNetworkTipsNextButton,
          needHelpNetworkTipsPlayImage, needHelpNetworkTipsSubTitle, needHelpNetworkTipsTitle);
    }
    // For example, "br.com.quaroro.netapp:id/need_help_network_tips_title" when only the title is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
