package app.presenter2

/**
 * Adds a single refreshList callback with no arguments on top of BaseView.
 */
interface ListView : BaseView {
    fun refreshList(): Unit
}
