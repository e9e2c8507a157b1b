package contextutil;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED for the permission. */
public class PermissionCheck {
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
