// Stand-in for com.amazonaws.mobile.auth.core.internal.util.ThreadUtils (AWS Mobile SDK auth-core): only the members called.
package com.amazonaws.mobile.auth.core.internal.util;

import android.os.Handler;
import android.os.Looper;

public final class ThreadUtils {

    private ThreadUtils() {
    }

    /** Runs the runnable now when on the main thread, else posts it to the main looper. */
    public static void runOnUiThread(final Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
