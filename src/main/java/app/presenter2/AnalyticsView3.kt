/*
 * Extends BaseView with screen calls for loading, error and empty states, messages, titles, tags,
 * event logging and opening a Uri.
 */
package app.presenter2

import android.net.Uri

interface AnalyticsView3 : BaseView {
    fun logEvent(param:String,action:String,success:String)
    fun showLoading()
    fun trackAction(f1:String,lastUrl:String,f2:String)
    fun openUri(uri:Uri)
    fun showMessage(message:String)
    fun showTitle(titleBarStr:String)
    fun showError()

    fun showEmpty()
    fun showTag(extra:String)
}
