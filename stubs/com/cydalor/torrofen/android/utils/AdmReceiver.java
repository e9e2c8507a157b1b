// Stand-in for com.cydalor.torrofen.android.utils.AdmReceiver of the closed TorroFen TR-069 SDK (device-admin receiver; only the members the first-commit files call).
package com.cydalor.torrofen.android.utils;

import android.app.admin.DeviceAdminReceiver;
import android.app.admin.DevicePolicyManager;
import android.content.Context;

public class AdmReceiver extends DeviceAdminReceiver {

    /** True when this app is the device owner. */
    public static boolean hasDeviceOwnerPrivileges(Context context) {
        DevicePolicyManager dpm = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        return dpm != null && dpm.isDeviceOwnerApp(context.getPackageName());
    }
}
