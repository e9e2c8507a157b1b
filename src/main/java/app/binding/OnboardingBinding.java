/*
 * Binds a screen's FrameLayout container and loading view into typed fields, and exposes the root
 * LinearLayout twice: as rootView and as layoutContainer. Only the two child lookups can fail,
 * because exposing the root as the container needs no lookup.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quaroro.netapp.R;
import br.com.quaroro.netapp.presentation.view.components.MinhaNetLoading;

public final class OnboardingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout onboardingContainer;

  @NonNull
  public final MinhaNetLoading onboardingLoading;

  /**
   * The same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final LinearLayout layoutContainer;

  public OnboardingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout onboardingContainer, @NonNull MinhaNetLoading onboardingLoading,
      @NonNull LinearLayout layoutContainer) {
    this.rootView = rootView;
    this.onboardingContainer = onboardingContainer;
    this.onboardingLoading = onboardingLoading;
    this.layoutContainer = layoutContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument overload: a null parent and false leave the root detached and without
   * parent-derived layout params.
   */
  @NonNull
  public static OnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attachment is done by hand below.
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that the message after a break names the view that failed.
    int id;
    missingId: {
      id = R.id.onboarding_container;
      FrameLayout onboardingContainer = ViewBindings.findChildViewById(rootView, id);
      if (onboardingContainer == null) {
        break missingId;
      }

      id = R.id.onboarding_loading;
      MinhaNetLoading onboardingLoading = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLoading == null) {
        break missingId;
      }

      // The root view is also exposed as the layout container.
      LinearLayout layoutContainer = (LinearLayout) rootView;

      // The root is cast twice: once into layoutContainer above and once here. A root of any other
      // type already fails at the first cast, and only after both lookups have succeeded.
      return new OnboardingBinding((LinearLayout) rootView, onboardingContainer, onboardingLoading,
          layoutContainer);
    }
    // A missing loading view, for example, yields a message ending in ":id/onboarding_loading".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
