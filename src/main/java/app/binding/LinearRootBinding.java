/*
 * Wraps a LinearLayoutCompat root that has no required children. bind checks for null, casts the
 * root and stores the same object as both rootView and container.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class LinearRootBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat container;

  public LinearRootBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearRootBinding bind(@NonNull View rootView) {
    // A null rootView throws a NullPointerException with the message "rootView" before the cast.
    Objects.requireNonNull(rootView, "rootView");
    // A root of another type throws a ClassCastException.
    LinearLayoutCompat container = (LinearLayoutCompat) rootView;
    return new LinearRootBinding(container, container);
  }
}
