package org.fenberex.dialmyapp.phone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import org.json.JSONArray;
import org.json.JSONObject;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.InjectingRef;

/** Phone helpers: settings a profile page passes ("set_props") and the notification-listener request. */
public class PhoneUtils {
    public final BaseApplication application;

    public PhoneUtils(Context context) {
        application = InjectingRef.getApplicationInstance(context);
    }

    /**
     * Applies "set_props": an array of {"name", "value"} written to the SDK preferences (booleans,
     * numbers as long, the rest as text).
     */
    public void parseConfig(JSONObject json) {
        JSONArray props = json.optJSONArray("set_props");
        if (props == null) return;
        for (int i = 0; i < props.length(); i++) {
            JSONObject p = props.optJSONObject(i);
            if (p == null || !p.has("name")) continue;
            String name = p.optString("name");
            Object value = p.opt("value");
            if (value instanceof Boolean) application.getPreferences().putBoolean(name, (Boolean) value);
            else if (value instanceof Number) application.getPreferences().putLong(name, ((Number) value).longValue());
            else application.getPreferences().putString(name, value == null ? null : value.toString());
        }
    }

    /** Opens the system's notification-access settings, so a call can be ended through the listener. */
    public static void requestNotificationListenerPermission(PhoneManager phoneManager, Activity activity, boolean mandatory,
                                                             String mainText, String detailsText, String buttonText) {
        phoneManager.preferences.putBoolean("notification_listener_requested", true);
        activity.startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
    }
}
