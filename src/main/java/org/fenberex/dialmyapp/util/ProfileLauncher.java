package org.fenberex.dialmyapp.util;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.InjectingRef;

/**
 * The user's "skip" on a profile page (ProfilePlugin.onSkipClick): for "dma_skip_period_hours"
 * (default 24) after it, the host app does not open that profile by itself.
 */
public class ProfileLauncher {
    public static void saveSkipEventTime(BaseApplication application, String profile) {
        application.getPreferences().putLong("dma_skip_time_" + profile, System.currentTimeMillis());
    }

    public static boolean isInSkipState(Context context, String profile) {
        BaseApplication app = InjectingRef.getApplicationInstance(context);
        long at = app.getPreferences().getLong("dma_skip_time_" + profile, 0);
        long period = TimeUnit.HOURS.toMillis(app.getPreferences().getInt("dma_skip_period_hours", 24));
        return at > 0 && System.currentTimeMillis() - at < period;
    }
}
