// Stand-in for the Dynatrace OneAgent click instrumentation (com.dynatrace.android.callback.Callback): the agent is not on Maven Central; these hooks record nothing here.
package com.dynatrace.android.callback;

import android.view.View;

public final class Callback {

    private Callback() {
    }

    public static void onClick_ENTER(View view) {
    }

    public static void onClick_EXIT() {
    }
}
