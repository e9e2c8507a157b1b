package detector;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.app.BaseApplication;

import app.devicedata.UserDataCollector;

/**
 * What the device tells about the user's own lines: the numbers of the active SIMs (with
 * READ_PHONE_STATE / READ_PHONE_NUMBERS), collected once when it is made.
 */
public class DataProvider {
    public final Set<String> numbers = new LinkedHashSet<>();

    @SuppressWarnings({"MissingPermission", "deprecation"})
    public DataProvider(Context context) {
        boolean allowed = context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context.checkSelfPermission(Manifest.permission.READ_PHONE_NUMBERS) == PackageManager.PERMISSION_GRANTED);
        if (!allowed) return;
        try {
            SubscriptionManager sm = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            List<SubscriptionInfo> subs = sm == null ? null : sm.getActiveSubscriptionInfoList();
            if (subs != null) {
                for (SubscriptionInfo info : subs) {
                    if (!TextUtils.isEmpty(info.getNumber())) numbers.add(info.getNumber());
                }
            }
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null && !TextUtils.isEmpty(tm.getLine1Number())) numbers.add(tm.getLine1Number());
        } catch (SecurityException e) {
            BaseApplication.i("line numbers not readable: " + e.getMessage());
        }
    }

    public Set<String> getNumbers() {
        return numbers;
    }

    /** The user and device data (UserDataCollector), with the detected numbers when asked. */
    public JSONObject getDeviceInfo(boolean withNumbers, Context context) {
        JSONObject json = new UserDataCollector(context).toJson(true, true);
        if (withNumbers) {
            try {
                json.put("numbers", new org.json.JSONArray(numbers));
            } catch (JSONException ignored) {
            }
        }
        return json;
    }
}
