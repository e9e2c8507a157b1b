package app.devicedata;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.Locale;

import org.json.JSONArray;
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

    /**
     * The user as the profile pages described them: "name" and "emails" from the preferences of
     * the "DMA Start" profile ("name", "email"), and, when asked, "phones" (verified and detected).
     */
    public JSONObject getMe(boolean withPhones) {
        JSONObject me = new JSONObject();
        try {
            JSONObject prefs = new JSONObject(application.getSharedPreferences("UserDataManager", Context.MODE_PRIVATE)
                    .getString("DMA Start", "{}"));
            me.putOpt("name", prefs.optString("name", null));
            String email = prefs.optString("email", null);
            if (email != null && !email.isEmpty()) me.put("emails", new JSONArray().put(email));
            if (withPhones) {
                JSONArray phones = new JSONArray();
                String verified = application.getSharedPreferences("dma_PhoneManager", Context.MODE_PRIVATE).getString("verified_url_number", null);
                if (verified != null) phones.put(verified);
                for (String n : new detector.DataProvider(application).getNumbers()) {
                    if (!n.equals(verified)) phones.put(n);
                }
                me.put("phones", phones);
            }
        } catch (JSONException ignored) {
        }
        return me;
    }

    public Sim getSim() {
        return new Sim((TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE));
    }

    /** The SIM's country and operator. */
    public static class Sim {
        public final TelephonyManager telephonyManager;

        public Sim(TelephonyManager telephonyManager) {
            this.telephonyManager = telephonyManager;
        }

        public JSONObject toJson() {
            JSONObject json = new JSONObject();
            if (telephonyManager == null) return json;
            try {
                json.put("countryISO", telephonyManager.getSimCountryIso());
                json.put("operator", telephonyManager.getSimOperator());
                json.put("operatorName", telephonyManager.getSimOperatorName());
            } catch (JSONException ignored) {
            }
            return json;
        }
    }
}
