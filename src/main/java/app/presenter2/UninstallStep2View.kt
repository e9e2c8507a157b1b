package app.presenter2

/**
 * Extends BaseView, adding only a no-argument setupButtons call.
 */
interface UninstallStep2View : BaseView {
    fun setupButtons()
}
