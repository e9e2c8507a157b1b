package app.presenter2

import android.app.Activity

interface NavigationView: ActivityView {
    fun init()
    fun showLoginMessage(message: String?, code: String?, tag: String?)
    /**
     * Both the activity and screenName may be null here.
     */
    fun setCurrentScreen(currentActivity: Activity?, screenName: String?)


}
