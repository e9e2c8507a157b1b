package org.fenberex.dialmyapp.app;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** What the SDK knows of the host app: its version name and code (for the user agent). */
public class DiscoveryManager extends Subsystem {
    public DiscoveryManager(Context context) {
        super(context, "DiscoveryManager");
    }

    public PackageInfo packageInfo() {
        try {
            return application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public String getVersionName() {
        PackageInfo p = packageInfo();
        return p == null || p.versionName == null ? "0" : p.versionName;
    }

    public long getVersionCode() {
        PackageInfo p = packageInfo();
        return p == null ? 0 : p.versionCode;
    }
}
