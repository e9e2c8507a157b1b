/*
 * Declares showing a dialog message from two Strings and dismissing it.
 */
package app.presenter2

interface SimpleDialogView : ActivityView {

    fun dismissDialog()

    fun showDialogMessage(action: String, label: String)
}
