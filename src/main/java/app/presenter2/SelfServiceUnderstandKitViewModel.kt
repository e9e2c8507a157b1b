package app.presenter2

import android.app.Activity

/**
 * Contract of SelfServicePresenter, called by the "know your kit" screen.
 */
interface SelfServiceUnderstandKitViewModel : ActivityView {
    fun start()
    fun trackScreen()
    fun setActivity(activity: Activity)
    fun trackEvent(action: String, label: String)
}
