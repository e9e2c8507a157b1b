package app.presenter2

import android.app.Activity

interface ProfileView2 : ActivityView{
    fun start()
    fun trackEvent(action: String, label: String)
    fun trackScreen(activity: Activity)
}
