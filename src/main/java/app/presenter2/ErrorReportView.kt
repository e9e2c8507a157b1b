package app.presenter2

/**
 * The signature two-factor screen (MySignaturesTwoFactorAuthenticationActivity) as
 * AuthenticationPresenter drives it. Throwables are passed whole, for both the detail display and
 * the error display.
 */
interface ErrorReportView : BaseView {
    fun openTwoFactorAuthentication(url: String): Unit
    fun showExternalContentWarning(url: String): Unit
    fun showThrowableDetail(throwable: Throwable?): Unit
    fun showLoading(): Unit
    fun hideLoading(): Unit
    fun showThrowableError(throwable: Throwable?): Unit
}
