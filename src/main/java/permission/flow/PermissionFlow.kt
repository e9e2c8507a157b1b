/*
 * Drives a permission request: requestOrFinish runs the allow and finish callbacks at once when
 * everything is granted, and otherwise asks the system under requestCode. The host must call
 * handleResult once the result arrives. It re-checks the grants instead of reading result arrays.
 */
package permission.flow

import android.app.Activity
import android.content.Context

class PermissionFlow(
    private val requestCode: Int,
    private val permissionsToCheck: Set<String>,
    private val allowPermissionsFlow: () -> Unit = {},
    private val denyPermissionsFlow: () -> Unit = {},
    private val finishPermissionsFlow: () -> Unit = {}
) {

    private fun areAllGranted(context: Context): Boolean =
        AllPermissionsChecker(permissionsToCheck).isAllGranted(context)

    fun requestOrFinish(activity: Activity) {
        if (areAllGranted(activity)) {
            allowPermissionsFlow()
            finishPermissionsFlow()
        } else {
            requestPermissions(activity)
        }
    }

    private fun requestPermissions(activity: Activity) {
        val requester = PermissionRequester(requestCode, permissionsToCheck)
        requester.request(activity)
    }

    fun handleResult(activity: Activity) {
        if (areAllGranted(activity)) {
            allowPermissionsFlow()
        } else {
            denyPermissionsFlow()
        }
        // Finish runs after either allow or deny, so it marks the end of every flow.
        finishPermissionsFlow()
    }
}
