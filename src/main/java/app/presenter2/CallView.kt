/*
 * Activity-bound call screen that shows info, menu, call center, loading or error states, starts a
 * call Intent that may be null, and exposes enabled and visible state for callers to query.
 */
package app.presenter2

import android.content.Intent

interface CallView : ActivityView {
    fun showCallInfo()
    fun showCallMenu()
    fun hideCallInfo()
    fun showCallLoading()
    fun showCallError()
    fun showCallCenter()
    fun startCallIntent(callIntent: Intent?)
    fun setCallEnabled(enabled: Boolean)
    fun isCallEnabled(): Boolean
    fun isCallVisible(): Boolean
}
