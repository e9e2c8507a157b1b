package org.fenberex.dialmyapp.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/** The phone permissions the SDK works with, checked and asked for. */
public class PermissionUtils {
    public static final String[] PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.READ_CALL_LOG
    };

    public static boolean checkPermissionGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Asks for the missing ones with the request code; true when all are already granted. */
    public static boolean checkAllPermissions(Activity activity, int requestCode) {
        List<String> missing = new ArrayList<>();
        for (String p : PERMISSIONS) {
            if (!checkPermissionGranted(activity, p)) missing.add(p);
        }
        if (missing.isEmpty()) return true;
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        return false;
    }
}
