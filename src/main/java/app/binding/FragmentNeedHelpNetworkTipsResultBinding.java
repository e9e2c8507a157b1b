/*
 * Provides typed access to the fragment_need_help_network_tips_result layout: two buttons and two
 * text views under a ConstraintLayout root. inflate creates the tree and delegates to bind. bind
 * checks the four children in a fixed order and throws a NullPointerException naming the first
 * absent one, so a returned instance never has a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.quaroro.netapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNeedHelpNetworkTipsResultBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final Button alrightButton;

  public final Button notYetButton;

  public final TextView subTitleText;

  public final TextView titleText;

  public FragmentNeedHelpNetworkTipsResultBinding(ConstraintLayout rootView,
      Button alrightButton, Button notYetButton, TextView subTitleText,
      TextView titleText) {
    this.rootView = rootView;
    this.alrightButton = alrightButton;
    this.notYetButton = notYetButton;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentNeedHelpNetworkTipsResultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_need_help_network_tips_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentNeedHelpNetworkTipsResultBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.need_help_network_tips_result_alright_button;
      Button alrightButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (alrightButton == null) {
        break missingId;
      }

      id = R.id.need_help_network_tips_result_not_yet_button;
      Button notYetButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (notYetButton == null) {
        break missingId;
      }

      id = R.id.need_help_network_tips_result_sub_title;
      TextView subTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.need_help_network_tips_result_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // All four lookups have succeeded at this point; the cast of rootView throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentNeedHelpNetworkTipsResultBinding((ConstraintLayout) rootView, alrightButton,
          notYetButton, subTitleText, titleText);
    }
    // If, say, both buttons are found but the subtitle is not, id equals
    // need_help_network_tips_result_sub_title and the title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
