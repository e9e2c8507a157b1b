package app.presenter2

/**
 * The change-e-mail alert screen as ChangeEmailAlertPresenter drives it.
 */
interface ChangeEmailView : BaseView {
    fun setupListeners()
}
