package app.presenter2

/**
 * Login outcomes: success, login error or loading, each without arguments.
 */
interface LoginView4 : BaseView {
    fun showSuccess()
    fun showLoginError()
    fun showLoading()
}
