package app.presenter2

/**
 * Minimal flow view: back navigation, finishing the flow and the fragment setup, all without arguments.
 */
interface TabView : BaseView {
    fun navigateBack(): Unit
    fun finishFlow(): Unit
    fun setupFragment(): Unit
}
