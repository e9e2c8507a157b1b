package app.presenter2

import android.app.Activity

interface PermissionView2: ActivityView {
    /**
     * activity is nullable; implementers must handle a call with no Activity.
     */
    fun requestPermission(activity: Activity?)
    fun showDenied()
    fun showGranted()
    fun openSettings()

    fun showPermissionResult(requestCode:Int,grantResult:Int, permission:String)
}
