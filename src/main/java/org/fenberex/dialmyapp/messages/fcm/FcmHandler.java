package org.fenberex.dialmyapp.messages.fcm;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.app.InjectingRef;
import org.fenberex.dialmyapp.messages.GCMManager;

/**
 * The push entry of the SDK: the host's messaging service hands it the token and each message's
 * data. The token is kept for GCMManager to register; a message goes to the subsystem its
 * "service" names.
 */
public class FcmHandler {
    public static void onTokenReceived(Context context, String token, String senderId, String unused) {
        GCMManager gcm = InjectingRef.getManager(context).get(GCMManager.class);
        gcm.preferences.putString("REGISTRATION_ID", token);
        gcm.tryReport();
    }

    public static void onNewMessageReceived(Context context, String data) {
        JSONObject message = parse(data);
        if (message == null) return;
        InjectingRef.getManager(context).get(GCMManager.class).dispatchMessage(message);
    }

    /** The data as JSON, or as a map's text form "{key=value, …}" whose values may be JSON. */
    public static JSONObject parse(String data) {
        if (data == null) return null;
        String s = data.trim();
        try {
            return new JSONObject(s);
        } catch (JSONException ignored) {
        }
        if (s.startsWith("{") && s.endsWith("}")) s = s.substring(1, s.length() - 1);
        JSONObject out = new JSONObject();
        for (String part : s.split(", (?=[^=,]+=)")) {
            int eq = part.indexOf('=');
            if (eq <= 0) continue;
            String key = part.substring(0, eq).trim();
            String value = part.substring(eq + 1).trim();
            try {
                if (value.startsWith("[")) out.put(key, new org.json.JSONArray(value));
                else if (value.startsWith("{")) out.put(key, new JSONObject(value));
                else out.put(key, value);
            } catch (JSONException e) {
                try {
                    out.put(key, value);
                } catch (JSONException ignored) {
                }
            }
        }
        return out.length() == 0 ? null : out;
    }
}
