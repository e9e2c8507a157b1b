/*
 * Extends BaseView with listeners, an error, submit enabling, phone filling, success navigation, a
 * loading toggle and three-string event logging.
 */
package app.presenter2

interface SmsOutageView : BaseView{
    fun setupListeners()
    fun showError()
    fun enableSubmit()
    fun disableSubmit()
    fun fillPhone(phone: String)
    fun navigateToSuccess()
    fun setLoading(loading: Boolean)
    fun logEvent(category: String, action: String, label: String)
}
