/*
 * Permission step that requests the full permission set through the shared PermissionStepBase
 * logic.
 */
package app.permissions.flow

import android.app.Activity
import permission.AllPermissions

class CorePermissionsStep(private val activity: Activity) : PermissionStepBase(activity) {

    override fun requiredPermissions(): Set<String> {
        return AllPermissions.getAllPermissions()
    }
}
