package app.presenter2

import android.app.Activity

interface PermissionRequestView : ActivityView {

    fun showPermissionRationale()

    fun clearPermissionRequest()
    /**
     * Needs an Activity to request from, not just a Context.
     */
    fun requestPermissionFrom(context: Activity)
    fun hidePermissionRationale()
}
