package org.fenberex.dialmyapp.api;

import android.content.Context;

import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.InjectingRef;
import org.fenberex.dialmyapp.util.preferences.PreferencesHolder;

/**
 * Hosts of the SDK's servers. Each comes from the SDK preferences ("dma_api_host",
 * "dma_storage_host", "dma_ivr_host", "dma_ga_host"), a per-request override "dma_host_<tag>"
 * first, else the default. "dma_api_scheme" (default https) is the scheme of relative requests.
 */
public class RestClientConfiguration {
    public static final String DEFAULT_API_HOST = "api.appvendor.example";
    public static final String DEFAULT_STORAGE_HOST = "storage.appvendor.example";
    public static final String DEFAULT_IVR_HOST = "ivr.appvendor.example";
    public static final String DEFAULT_GA_HOST = "ga.appvendor.example";

    public static PreferencesHolder prefs(Context context) {
        return InjectingRef.getApplicationInstance(context).getPreferences();
    }

    public static String host(PreferencesHolder preferences, String key, String tag, String def) {
        if (tag != null) {
            String byTag = preferences.getString("dma_host_" + tag);
            if (byTag != null && !byTag.isEmpty()) return byTag;
        }
        return preferences.getString(key, def);
    }

    public static String getAPIServerHost(Context context) {
        return getAPIServerHost(prefs(context), null);
    }

    public static String getAPIServerHost(PreferencesHolder preferences, String tag) {
        return host(preferences, "dma_api_host", tag, DEFAULT_API_HOST);
    }

    public static String getAPIScheme(Context context) {
        return prefs(context).getString("dma_api_scheme", "https");
    }

    public static String getStorageServerHost(Context context, String tag) {
        return host(prefs(context), "dma_storage_host", tag, DEFAULT_STORAGE_HOST);
    }

    public static String getIVREndCallServerHost(Context context) {
        return host(prefs(context), "dma_ivr_host", null, DEFAULT_IVR_HOST);
    }

    public static String getGAServerHost(Context context) {
        return host(prefs(context), "dma_ga_host", null, DEFAULT_GA_HOST);
    }

    public static BaseApplication app(Context context) {
        return InjectingRef.getApplicationInstance(context);
    }
}
