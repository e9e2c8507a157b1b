// Stand-in for the Dynatrace OneAgent callback (com.dynatrace.agent), which is not served on Maven Central: the hooks record nothing here.
package com.dynatrace.android.callback;

import android.app.Application;
import android.view.View;

public final class Callback {
    private Callback() {
    }

    /** The agent hooks the application here; with no agent nothing is recorded. */
    public static void onCreate(Application application) {
    }

    public static void onClick_ENTER(View view) {
    }

    public static void onClick_EXIT() {
    }
}
