package app.devicedata;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/** The device and system the app runs on, as JSON. */
public class DeviceInfo {
    public static final DeviceInfo INSTANCE = new DeviceInfo();

    public JSONObject toJson(Context context) {
        JSONObject json = new JSONObject();
        try {
            json.put("manufacturer", Build.MANUFACTURER);
            json.put("model", Build.MODEL);
            json.put("release", Build.VERSION.RELEASE);
            json.put("sdk", Build.VERSION.SDK_INT);
            json.put("locale", Locale.getDefault().toString());
            json.put("package", context.getPackageName());
        } catch (JSONException ignored) {
        }
        return json;
    }
}
