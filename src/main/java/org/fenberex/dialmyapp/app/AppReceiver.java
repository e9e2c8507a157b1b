package org.fenberex.dialmyapp.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Boot, package-replaced and connectivity broadcasts: starts the SDK and passes them on. */
public class AppReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        BaseApplication app = InjectingRef.getApplicationInstance(context);
        new ReceivingManager(app).dispatch(this, intent);
    }
}
