/*
 * Activity-bound session screen that starts a session on an Activity, ends it, and shows expired,
 * warning, loading or hidden states.
 */
package app.presenter2

import android.app.Activity

interface LoginSessionView: ActivityView {
    fun showSessionExpired()
    fun startSession(activity: Activity)
    fun endSession()
    fun showSessionLoading()
    fun hideSession()
    fun showSessionWarning()
}
