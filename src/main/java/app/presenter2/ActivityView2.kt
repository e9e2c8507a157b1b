package app.presenter2

import android.app.Activity

/**
 * The signatures list screen (MySignaturesActivity) asks its presenter for these two things.
 * The caller hands trackScreen the Activity it should report.
 */
interface ActivityView2 : ActivityView {
    fun loadAllSignatures(): Unit
    fun trackScreen(activity: Activity): Unit
}
