/*
 * Activity-bound navigation that adds init, a three-part login message, and screen-name reporting
 * for an Activity.
 */
package app.presenter2

import android.app.Activity

interface NavigationView: ActivityView {
    fun init()
    fun showLoginMessage(category: String, action: String, label: String)
    fun setCurrentScreen(activity: Activity, screenName: String)
}
