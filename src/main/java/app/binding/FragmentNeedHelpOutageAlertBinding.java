/*
 * Gives typed access to the fragment_need_help_outage_alert layout, whose ConstraintLayout root
 * holds a button and a CustomCardSupport card. inflate builds the tree and delegates to bind. bind
 * looks up the button and then the card, and throws a NullPointerException naming whichever is
 * missing first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.quaroro.netapp.R;
import br.com.quaroro.netapp.presentation.view.components.CustomCardSupport;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNeedHelpOutageAlertBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final Button alertButton;

  public final CustomCardSupport alertCard;

  public FragmentNeedHelpOutageAlertBinding(ConstraintLayout rootView,
      Button alertButton, CustomCardSupport alertCard) {
    this.rootView = rootView;
    this.alertButton = alertButton;
    this.alertCard = alertCard;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentNeedHelpOutageAlertBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters. If attachToParent is true and parent is
    // null, the addView call throws.
    View root = inflater.inflate(R.layout.fragment_need_help_outage_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentNeedHelpOutageAlertBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.need_help_outage_alert_button;
      Button alertButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (alertButton == null) {
        break missingId;
      }

      id = R.id.need_help_outage_alert_card;
      // The lookup requires the view at this id to be a CustomCardSupport; any other type throws
      // ClassCastException.
      CustomCardSupport alertCard = (CustomCardSupport) ViewBindings.findChildViewById(rootView, id);
      if (alertCard == null) {
        break missingId;
      }

      return new FragmentNeedHelpOutageAlertBinding((ConstraintLayout) rootView, alertButton,
          alertCard);
    }
    // When both children are missing, only the button id is reported, because the card is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
