/*
 * Standalone view, outside both base hierarchies, that shows a three-part message and an email,
 * resend-cycle and token item.
 */
package app.presenter2

interface DataView {
    fun showDataMessage(category: String, action: String, label: String)
    fun showDataItem(email: String, resendCycle: Int, token: String)
}
