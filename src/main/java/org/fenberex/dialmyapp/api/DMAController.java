package org.fenberex.dialmyapp.api;

import android.content.Context;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.InjectingRef;

/** The SDK's stop switch: while "dma_stopped" is set, its screens do nothing. */
public class DMAController {
    public static boolean getStoppedState(Context context) {
        return InjectingRef.getApplicationInstance(context).getPreferences().getBoolean("dma_stopped", false);
    }

    public static void setStoppedState(Context context, boolean stopped) {
        InjectingRef.getApplicationInstance(context).getPreferences().putBoolean("dma_stopped", stopped);
    }

    /**
     * Numbers whose calls start the given interceptor; stored as JSON under
     * "dma_custom_interceptors" (number -> interceptor), merged with those set before.
     */
    public static void setCustomInterceptionNumbers(Context context, Map<String, Interceptor> interceptors) {
        BaseApplication app = InjectingRef.getApplicationInstance(context);
        try {
            JSONObject stored = new JSONObject(app.getPreferences().getString("dma_custom_interceptors", "{}"));
            for (Map.Entry<String, Interceptor> e : interceptors.entrySet()) {
                if (e.getValue() == null) stored.remove(e.getKey());
                else stored.put(e.getKey(), e.getValue().toJson());
            }
            app.getPreferences().putString("dma_custom_interceptors", stored.toString());
        } catch (JSONException e) {
            BaseApplication.e("custom interceptors: " + e);
        }
    }
}
