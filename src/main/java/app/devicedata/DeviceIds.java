package app.devicedata;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import org.fenberex.dialmyapp.app.InjectingRef;

/** The SDK's device key (its own random id) and the phone's IMEI where the system allows reading it. */
public class DeviceIds {
    public static String getDeviceKey(Context context) {
        return InjectingRef.getApplicationInstance(context).getDeviceId_2();
    }

    /** The IMEI; throws SecurityException where the app may not read it (Android 10+, or no READ_PHONE_STATE). */
    @SuppressWarnings({"MissingPermission", "deprecation"})
    public static String getImei(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null) return null;
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? tm.getImei() : tm.getDeviceId();
    }
}
