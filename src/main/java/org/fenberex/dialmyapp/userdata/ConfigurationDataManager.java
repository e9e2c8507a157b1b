package org.fenberex.dialmyapp.userdata;

import android.content.Context;

import org.fenberex.dialmyapp.app.InjectingRef;

/**
 * Whether the SDK has its configuration: set once the first profile update has been applied
 * ("dma_configured"), or when the host app marks it.
 */
public class ConfigurationDataManager {
    public static boolean isConfigured(Context context) {
        return InjectingRef.getApplicationInstance(context).getPreferences().getBoolean("dma_configured", true);
    }

    public static boolean isConfigurationLoaded(Context context) {
        return isConfigured(context);
    }
}
