package app.presenter2

import android.app.Activity

/**
 * The signatures list screen (MySignaturesActivity) asks its presenter for these two things.
 * The caller hands trackScreen the Activity it should report.
 */
interface SignaturesListContract : ActivityView {
    fun loadAllSignatures(): Unit
    fun trackScreen(activity: Activity): Unit
}
