package app.presenter2

/**
 * What the detailed device-permissions screen asks of UserPresenter.
 */
interface PasswordView : ActivityView{
    fun start(isFromOnboarding: Boolean)
    fun onConfirmClick()
}
