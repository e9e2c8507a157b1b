package org.fenberex.dialmyapp.app;

import android.content.Intent;

/** Hands system broadcasts the SDK listens to (AppReceiver) to every subsystem. */
public class ReceivingManager {
    public final BaseApplication application;

    public ReceivingManager(BaseApplication application) {
        this.application = application;
    }

    public void dispatch(AppReceiver receiver, Intent intent) {
        String action = intent.getAction();
        for (Subsystem s : application.subsystemsByName.values()) {
            if (Intent.ACTION_MY_PACKAGE_REPLACED.equals(action)) s.onPackageReplaced();
            s.onReceive(this, receiver, intent);
        }
    }
}
