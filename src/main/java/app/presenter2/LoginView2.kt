package app.presenter2

import br.com.quaroro.netapp.domain.model.LoginUser

interface LoginView2 : ActivityView {

    fun showLoginPassword(password: String)

    fun showLoginUser(user: LoginUser?)
    fun setLoginEnabled(enabled: Boolean)
    fun showLoginMessage(email: Boolean, message: String?)
    fun showLoginField(errorHint: String, hasError: Boolean)
    fun showLoginTitle(title: String)
    /**
     * The user may be null; remember is required.
     */
    fun saveLoginUser(user: LoginUser?, remember: Boolean)
    /**
     * Message defaults to an empty string, so callers may pass only the three Booleans.
     */
    fun checkUserAuthentication(errorMessage: Boolean, error: Boolean, op: Boolean, message: String = "")
    fun setLoginLoading(loading: Boolean)
    fun clearLogin()
    fun showLoginHint(hint: String?)
    fun showLoginError(email: String?)
}
