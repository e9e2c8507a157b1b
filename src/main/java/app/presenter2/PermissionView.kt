/*
 * Declares requesting a permission, showing its denial, and opening settings.
 */
package app.presenter2

interface PermissionView : BaseView {

    fun requestPermission()

    fun showPermissionDenied()
    fun openPermissionSettings()
}
