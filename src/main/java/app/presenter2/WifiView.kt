package app.presenter2

/**
 * Listener, text and link setup and the exit dialog, all without arguments.
 */
interface WifiView : BaseView {
    fun setupListeners()
    fun setupStepTexts()
    fun setupLinks()
    fun showExitDialog()
}
