package app.presenter2

/**
 * Minimal view that exposes only a loading state and the address list.
 */
interface ActionView2 : BaseView {
    fun showLoading(): Unit
    fun showAddressList(): Unit
}
