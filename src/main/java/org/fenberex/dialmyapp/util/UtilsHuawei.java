package org.fenberex.dialmyapp.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

/**
 * On Huawei phones, asks once (until "don't show again") to add the app to the protected apps, so
 * the call screen can start from the background.
 */
public class UtilsHuawei {
    public static final ComponentName PROTECTED_APPS = new ComponentName("com.huawei.systemmanager",
            "com.huawei.systemmanager.optimize.process.ProtectActivity");

    public static void handleProtectedAppsAlert(final Activity activity, String title, String message, String ok, String dontShowAgain) {
        final SharedPreferences prefs = activity.getSharedPreferences("DialMyApp", Context.MODE_PRIVATE);
        if (prefs.getBoolean("huawei_protected_skip", false)) return;
        final Intent intent = new Intent().setComponent(PROTECTED_APPS);
        if (activity.getPackageManager().resolveActivity(intent, 0) == null) return;
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setPositiveButton(ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.startActivity(intent);
                    }
                })
                .setNegativeButton(dontShowAgain, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        prefs.edit().putBoolean("huawei_protected_skip", true).apply();
                    }
                }).show();
    }
}
