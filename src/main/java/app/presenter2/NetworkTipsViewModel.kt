package app.presenter2

import android.app.Activity

/**
 * Contract of NetworkTipsPresenter, called by the network tips screen.
 */
interface NetworkTipsViewModel : ActivityView {
    fun onViewReady()
    fun onResume(activity: Activity)
    fun onBackClicked()
    fun onContactClicked()
    fun onVideoClicked()
}
