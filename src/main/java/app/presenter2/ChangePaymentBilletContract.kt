/*
 * Login-style form controls: loading, error text, enabling, clearing fields and a remember-me
 * toggle.
 */
package app.presenter2

interface ChangePaymentBilletContract: ActivityView {
    fun showLoginLoading()
    fun showLoginError(message: String)
    fun setLoginEnabled(enabled: Boolean)
    fun clearLoginFields()
    fun setRememberMe(enabled: Boolean)
}
