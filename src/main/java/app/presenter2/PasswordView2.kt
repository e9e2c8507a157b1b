package app.presenter2

/**
 * isPasswordValid returns a Boolean, so the view implementation decides validity.
 */
interface PasswordView2 : ActivityView {
    fun showPassword(password: String): Unit
    fun isPasswordValid(password: String): Boolean
    fun showPasswordError(password: String): Unit
    fun hideLoading(): Unit
}
