package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.quaroro.netapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.fragment_need_help_uptime_instructions: the reboot instructions note and
 * the continue and back buttons.
 */
public final class FragmentNeedHelpUptimeInstructionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView needHelpUptimeInstructionsObs;

  public FragmentNeedHelpUptimeInstructionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button backButton, @NonNull Button continueButton,
      @NonNull TextView needHelpUptimeInstructionsObs) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.continueButton = continueButton;
    this.needHelpUptimeInstructionsObs = needHelpUptimeInstructionsObs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNeedHelpUptimeInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_need_help_uptime_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNeedHelpUptimeInstructionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.need_help_uptime_instructions_button_back;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.need_help_uptime_instructions_button_continue;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.need_help_uptime_instructions_obs;
      TextView needHelpUptimeInstructionsObs = ViewBindings.findChildViewById(rootView, id);
      if (needHelpUptimeInstructionsObs == null) {
        break missingId;
      }

      return new FragmentNeedHelpUptimeInstructionsBinding((ConstraintLayout) rootView, backButton,
          continueButton, needHelpUptimeInstructionsObs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
