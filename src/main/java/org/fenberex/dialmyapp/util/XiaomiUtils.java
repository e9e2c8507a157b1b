package org.fenberex.dialmyapp.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.InjectingRef;

/**
 * MIUI's extra permissions ("display pop-up windows while running in the background" and the
 * like): opening the app's MIUI permission editor, and whether the user allowed the SDK to notify
 * them when such a restriction is detected.
 */
public class XiaomiUtils {
    public static final String NOTIFY_KEY = "dma_xiaomi_display_restriction_notification";

    /** An instance on Xiaomi devices; null elsewhere. */
    public static XiaomiUtils newInstance(Context context) {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER) ? new XiaomiUtils() : null;
    }

    /** Opens MIUI's permission editor for this app; the app's system settings when it is missing (or when asked). */
    public void queryXiaomiOtherPermissions(Context context, boolean appSettingsOnly) {
        Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR")
                .setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity")
                .putExtra("extra_pkgname", context.getPackageName());
        if (appSettingsOnly || context.getPackageManager().resolveActivity(intent, 0) == null) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        }
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            BaseApplication.e("MIUI permissions: " + e);
        }
    }

    public boolean isAllowedDisplayRestrictionDetectedNotification(Context context) {
        return InjectingRef.getApplicationInstance(context).getPreferences().getBoolean(NOTIFY_KEY, false);
    }

    public void allowDisplayRestrictionDetectedNotification(Context context) {
        InjectingRef.getApplicationInstance(context).getPreferences().putBoolean(NOTIFY_KEY, true);
    }
}
