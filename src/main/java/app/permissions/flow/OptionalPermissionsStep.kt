/*
 * Permission step that requests only the background permission set, and the factory places it
 * after the core step.
 */
package app.permissions.flow

import android.app.Activity
import permission.AllPermissions

class OptionalPermissionsStep(private val activity: Activity) : PermissionStepBase(activity) {

    override fun requiredPermissions(): Set<String> {
        return AllPermissions.getBackgroundPermissions()
    }
}
