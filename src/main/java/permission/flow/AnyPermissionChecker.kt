/*
 * Returns true when the activity should show a rationale for at least one permission; an empty set
 * gives false.
 */
package permission.flow

import android.app.Activity
import androidx.core.app.ActivityCompat

internal class AnyPermissionChecker(private val permissionsToCheck: Set<String>) {

    fun hasAnyGranted(activity: Activity): Boolean {
        return permissionsToCheck.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
    }
}
