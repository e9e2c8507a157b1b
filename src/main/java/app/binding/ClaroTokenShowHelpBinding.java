/*
 * Holds typed references to the views of the claro_token_component_show_help layout, so callers do
 * not repeat id lookups. inflate builds the view tree from that layout and hands it to bind. bind
 * looks up six required children in a fixed order and stores them, with the root, in the final
 * fields of a new instance. A missing child stops the lookup and raises a NullPointerException
 * naming that child's id, so a layout edit that drops or renames one of these ids fails at bind
 * time rather than later.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.quaroro.netapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ClaroTokenShowHelpBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView campaignsNameText;

  public final Button helpBackButton;

  public final LinearLayout showHelpToolbarLayout;

  public final TextView showHelpBodyText;

  public final TextView showHelpTitleText;

  public final Toolbar transparentToolbar;

  public ClaroTokenShowHelpBinding(ConstraintLayout rootView,
      TextView campaignsNameText, Button helpBackButton,
      LinearLayout showHelpToolbarLayout, TextView showHelpBodyText,
      TextView showHelpTitleText, Toolbar transparentToolbar) {
    this.rootView = rootView;
    this.campaignsNameText = campaignsNameText;
    this.helpBackButton = helpBackButton;
    this.showHelpToolbarLayout = showHelpToolbarLayout;
    this.showHelpBodyText = showHelpBodyText;
    this.showHelpTitleText = showHelpTitleText;
    this.transparentToolbar = transparentToolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ClaroTokenShowHelpBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent supply layout parameters
    // for the root, while attaching is left to the next step. If attachToParent is true, parent
    // must not be null, or addView throws.
    View root = inflater.inflate(R.layout.claro_token_component_show_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ClaroTokenShowHelpBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.campaigns_textview_name;
      TextView campaignsNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (campaignsNameText == null) {
        break missingId;
      }

      id = R.id.claro_token_component_help_back;
      Button helpBackButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (helpBackButton == null) {
        break missingId;
      }

      id = R.id.claro_token_component_show_help_toolbar;
      LinearLayout showHelpToolbarLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (showHelpToolbarLayout == null) {
        break missingId;
      }

      id = R.id.claro_token_show_help_body;
      TextView showHelpBodyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (showHelpBodyText == null) {
        break missingId;
      }

      id = R.id.claro_token_show_help_title;
      TextView showHelpTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (showHelpTitleText == null) {
        break missingId;
      }

      id = R.id.transparent_toolbar;
      Toolbar transparentToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (transparentToolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after every child was found.
      return new ClaroTokenShowHelpBinding((ConstraintLayout) rootView, campaignsNameText,
          helpBackButton, showHelpToolbarLayout, showHelpBodyText, showHelpTitleText,
          transparentToolbar);
    }
    // This is reached only through a break, so id holds the id of the lookup that failed. For
    // example, if the title text is missing, the four earlier lookups succeeded, the message names
    // that title id, and transparent_toolbar is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
