// Stand-in for the Dynatrace agent's com.dynatrace.android.callback.Callback (not on Maven Central): the
// instrumentation hooks the app calls around its click listeners; they record nothing.
package com.dynatrace.android.callback;

import android.view.View;

public final class Callback {
  private Callback() {}

  public static void onClick_ENTER(View view) {}

  public static void onClick_EXIT() {}
}
