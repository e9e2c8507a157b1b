package app.presenter2

import android.app.Activity

interface ScreenTrackingView: BasePresenter {
    fun setCurrentScreen(activity:Activity,screenName:String)
    /**
     * Three non-null strings in category, action, label order; the compiler cannot catch a swap.
     */
    fun trackEvent(category:String, action:String, label:String)
}
