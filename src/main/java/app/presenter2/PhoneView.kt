/*
 * Declares a phone view's number, title and row, with loading, enabled and clear calls.
 */
package app.presenter2

interface PhoneView : BaseView {

    fun showPhoneLoading()

    fun hidePhoneLoading()
    fun clearPhone()
    fun showPhoneRow(action: String, label: String)
    fun setPhoneEnabled(enabled: Boolean)
    fun showPhoneNumber(number: String)
    fun showPhoneTitle(title: String)
}
