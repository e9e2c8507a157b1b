package app.presenter2

/**
 * Adds a single bindClickListeners callback with no arguments on top of BaseView.
 */
interface ListView : BaseView {
    fun bindClickListeners(): Unit
}
