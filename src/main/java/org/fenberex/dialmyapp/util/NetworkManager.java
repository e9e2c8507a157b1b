package org.fenberex.dialmyapp.util;

import android.content.Context;
import android.telephony.TelephonyManager;

import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.InjectingRef;

/** Whether the SDK may step in on calls ("dma_call_interception_enabled", on by default), and roaming. */
public class NetworkManager {
    public final BaseApplication application;

    public NetworkManager(Context context) {
        application = InjectingRef.getApplicationInstance(context);
    }

    public boolean ifCallInterceptionIsEnabled() {
        return application.getPreferences().getBoolean("dma_call_interception_enabled", true);
    }

    public boolean ifInRoaming() {
        TelephonyManager tm = (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
        return tm != null && tm.isNetworkRoaming();
    }
}
