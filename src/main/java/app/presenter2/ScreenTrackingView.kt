/*
 * Extends ActivityView with naming the current screen for an Activity and tracking a three-string
 * click.
 */
package app.presenter2

import android.app.Activity

interface ScreenTrackingView: ActivityView {
    fun setCurrentScreen(activity:Activity,screenName:String)
    fun trackClick(category:String, action:String, label:String)
}
