package org.fenberex.dialmyapp.api;

import android.content.Context;

import org.fenberex.dialmyapp.app.InjectingRef;

/** The SDK's stop switch: while "dma_stopped" is set, its screens do nothing. */
public class DMAController {
    public static boolean getStoppedState(Context context) {
        return InjectingRef.getApplicationInstance(context).getPreferences().getBoolean("dma_stopped", false);
    }

    public static void setStoppedState(Context context, boolean stopped) {
        InjectingRef.getApplicationInstance(context).getPreferences().putBoolean("dma_stopped", stopped);
    }
}
