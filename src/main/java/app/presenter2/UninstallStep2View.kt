package app.presenter2

/**
 * Extends BaseView, adding only a no-argument navigateToHome call.
 */
interface UninstallStep2View : BaseView {

    fun navigateToHome()
}
