package app.presenter2

/**
 * Contract of ViewDelegatePresenter, started by the accessibility screen.
 */
interface AccessibilityPresenter : ActivityView {
    fun start()
}
