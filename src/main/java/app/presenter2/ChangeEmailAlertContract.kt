package app.presenter2

/**
 * What the change-e-mail alert screen asks of ChangeEmailAlertPresenter.
 */
interface ChangeEmailAlertContract : ActivityView {
    fun start()
}
