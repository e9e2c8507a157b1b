// Stand-in for the Dynatrace OneAgent callback (com.dynatrace.agent), which is not served on Maven Central.
package com.dynatrace.android.callback;

import android.app.Application;

public final class Callback {
    private Callback() {
    }

    /** The agent hooks the application here; with no agent nothing is recorded. */
    public static void onCreate(Application application) {
    }
}
