package app.presenter2

import android.app.Activity

interface PermissionRequestView : ActivityView {
    fun onNextClicked()
    fun start()
    /**
     * Needs an Activity to track from, not just a Context.
     */
    fun trackScreen(activity: Activity)
    fun onBackClicked()
}
