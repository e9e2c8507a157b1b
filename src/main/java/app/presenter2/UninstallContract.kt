package app.presenter2

import android.app.Activity

/**
 * Activity-backed uninstall contract; trackEvent takes both action and label as plain strings.
 */
interface UninstallContract : ActivityView {

    fun start()

    fun onStart(activity: Activity)

    fun trackEvent(action: String, label: String)
}
