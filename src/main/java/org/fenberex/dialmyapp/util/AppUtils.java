package org.fenberex.dialmyapp.util;

import android.content.Context;
import android.content.pm.PackageManager;

/** Whether Google Play services is installed (push registration needs it). */
public class AppUtils {
    public static boolean isGooglePlayServicesAvailable(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
