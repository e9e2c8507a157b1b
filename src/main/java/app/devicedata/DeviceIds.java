package app.devicedata;

import android.content.Context;

import org.fenberex.dialmyapp.app.InjectingRef;

/** The SDK's device key: its own random id (no hardware id is read). */
public class DeviceIds {
    public static String getDeviceKey(Context context) {
        return InjectingRef.getApplicationInstance(context).getDeviceId_2();
    }
}
