/*
 * Completion screen on the support-reason view, with show and hide calls and screen-name setting
 * on an Activity.
 */
package app.presenter2

import android.app.Activity

interface CompletionView : SupportReasonView{
    fun showCompletion()
    fun hideCompletion()
    fun setScreenName(activity: Activity)
}
