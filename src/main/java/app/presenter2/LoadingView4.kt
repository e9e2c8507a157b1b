package app.presenter2

/**
 * Declares only the listener binding.
 */
interface LoadingView4 : BaseView {
    fun bindListeners(): Unit
}
