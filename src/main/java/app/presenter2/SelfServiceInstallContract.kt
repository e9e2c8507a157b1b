/*
 * Extends ActivityView with start, a two-string event and screen tracking for an Activity.
 */
package app.presenter2

import android.app.Activity

interface SelfServiceInstallContract : ActivityView{
    fun start()
    fun trackEvent(action: String, label: String)
    fun trackScreen(activity: Activity)
}
