package app.presenter2

/**
 * Minimal view that exposes only a show/hide pair for loading.
 */
interface ActionView2 : BaseView {
    fun showLoading(): Unit
    fun hideLoading(): Unit
}
