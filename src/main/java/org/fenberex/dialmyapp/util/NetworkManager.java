package org.fenberex.dialmyapp.util;

import android.content.Context;

import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.InjectingRef;

/** Whether the SDK may step in on calls: the "dma_call_interception_enabled" setting, on by default. */
public class NetworkManager {
    public final BaseApplication application;

    public NetworkManager(Context context) {
        application = InjectingRef.getApplicationInstance(context);
    }

    public boolean ifCallInterceptionIsEnabled() {
        return application.getPreferences().getBoolean("dma_call_interception_enabled", true);
    }
}
