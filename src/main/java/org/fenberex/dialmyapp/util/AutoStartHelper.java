package org.fenberex.dialmyapp.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.fenberex.dialmyapp.app.BaseApplication;

/**
 * The vendors' "auto-start" settings (Xiaomi, Oppo, Vivo, Huawei, Letv) that keep apps from being
 * started in the background: whether the device has one, and opening it.
 */
public class AutoStartHelper {
    public static final ComponentName[] AUTO_START_SCREENS = {
            new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"),
            new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
            new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),
            new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
            new ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity")
    };

    /** The first auto-start screen the device can open, or null. */
    public static Intent findAutoStartIntent(Context context) {
        PackageManager pm = context.getPackageManager();
        for (ComponentName screen : AUTO_START_SCREENS) {
            Intent intent = new Intent().setComponent(screen);
            if (pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) return intent;
        }
        return null;
    }

    public static boolean isAutoStartDetected(Context context) {
        return findAutoStartIntent(context) != null;
    }

    /** Opens the auto-start screen; false when the device has none or it cannot be opened. */
    public static boolean simpleRequestAutoStart(Context context) {
        Intent intent = findAutoStartIntent(context);
        if (intent == null) return false;
        try {
            if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (RuntimeException e) {
            BaseApplication.e("auto-start screen: " + e);
            return false;
        }
    }
}
