package app.permission

import android.content.Context
import androidx.core.content.ContextCompat

/**
 * Whether a runtime permission is granted: PackageManager.PERMISSION_GRANTED or
 * PERMISSION_DENIED.
 */
object PermissionCheck {
    fun check(context: Context, permission: String): Int =
        ContextCompat.checkSelfPermission(context, permission)
}
