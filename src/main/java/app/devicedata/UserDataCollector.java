package app.devicedata;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.InjectingRef;

/** The device and user data profile pages and the server get: device, app, locale, push data. */
public class UserDataCollector {
    public final BaseApplication application;
    public final JSONObject pushInfo;

    public UserDataCollector(Context context) {
        this(context, null);
    }

    public UserDataCollector(Context context, JSONObject pushInfo) {
        this.application = InjectingRef.getApplicationInstance(context);
        this.pushInfo = pushInfo;
    }

    public JSONObject toJson(boolean withDevice, boolean withApp) {
        JSONObject json = new JSONObject();
        try {
            json.put("id", application.getDeviceId_2());
            json.put("locale", Locale.getDefault().toString());
            if (withDevice) {
                json.put("model", Build.MODEL);
                json.put("manufacturer", Build.MANUFACTURER);
                json.put("os", "Android " + Build.VERSION.RELEASE);
            }
            if (withApp) {
                json.put("package", application.getPackageName());
            }
            String number = application.getSharedPreferences("dma_PhoneManager", Context.MODE_PRIVATE).getString("verified_url_number", null);
            if (number != null) json.put("phone", number);
            if (pushInfo != null) json.put("push", pushInfo);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
