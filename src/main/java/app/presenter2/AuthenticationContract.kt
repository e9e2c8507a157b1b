/*
 * Declares the login screen's view calls: showing the user, title, hint, field and password type,
 * toggling loading and enabled state, reporting errors and messages, and saving the logged-in
 * user.
 */
package app.presenter2

import br.com.quaroro.netapp.domain.model.LoginUser

interface AuthenticationContract : ActivityView {

    fun showLoginPassword(loginType: String)

    fun showLoginUser(loginUser: LoginUser)
    fun setLoginEnabled(enabled: Boolean)
    fun showLoginMessage(appDynamics: Boolean, code: String)
    fun showLoginField(userDocument: String?, firstAccess: Boolean)
    fun showLoginTitle(title: String)
    /**
     * The remembered flag travels with the user in the same call.
     */
    fun saveLoginUser(loginUser: LoginUser, rememberedContract: Boolean)
    /**
     * message has a default, so callers may pass only the three Boolean flags.
     */
    fun checkUserAuthentication(errorMessage: Boolean, error: Boolean, op: Boolean, message: String = "")
    fun setLoginLoading(loading: Boolean)
    fun clearLogin()
    fun showLoginHint(userDocument: String)
    fun showLoginError(password: String)
}
