package app.presenter2

/**
 * A paired show/hide call drives the visibility of the login screen.
 */
interface AuthView : BaseView {
    fun showLoginScreen(): Unit
    fun hideLoginScreen(): Unit
}
