package app.presenter2

/**
 * The presenter sets up the toolbar first, then the listeners.
 */
interface AuthView : BaseView {
    fun setupToolbar(): Unit
    fun setupListeners(): Unit
}
