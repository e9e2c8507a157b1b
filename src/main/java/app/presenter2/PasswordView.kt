package app.presenter2

/**
 * A visibility toggle and an argument-free error state.
 */
interface PasswordView : ActivityView{
    fun setVisible(isVisible: Boolean)
    fun showError()
}
