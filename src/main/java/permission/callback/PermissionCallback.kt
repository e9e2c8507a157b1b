/*
 * Callbacks that report a permission as allowed, denied or needing a rationale.
 */
package permission.callback

interface PermissionCallback {
    fun onAllowed(permission: String)
    fun onDenied(permission: String)
    fun onRationale(permission: String, appName: String)
}
