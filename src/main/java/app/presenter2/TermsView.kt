/*
 * Activity-bound terms screen that shows a name with an isOriginal flag as a status or a dialog,
 * along with a name list, three-part messages, init and screen reporting.
 */
package app.presenter2

import android.app.Activity

interface TermsView : ActivityView {
    fun showTermsStatus(name: String, isOriginal: Boolean)
    fun init()
    fun showTermsList(names: List<String>)
    fun showTermsMessage(category: String, action: String, label: String)
    fun showTermsDialog(nameInserted: String, isOriginal: Boolean)
    fun setCurrentScreen(activity: Activity, screenName: String)
}
