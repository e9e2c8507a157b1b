// Stand-in for the Dynatrace OneAgent callback (com.dynatrace.agent), which is not served on Maven Central.
package com.dynatrace.android.callback;

import android.app.Application;
import android.view.View;

public final class Callback {
    private Callback() {
    }

    /** The agent hooks the application here; with no agent nothing is recorded. */
    public static void onCreate(Application application) {
    }

    /** Click instrumentation hooks around an onClick; with no agent nothing is recorded. */
    public static void onClick_ENTER(View view) {
    }

    public static void onClick_EXIT() {
    }
}
