package app.presenter2

/**
 * Extends ActivityView and adds one no-argument changeContract call.
 */
interface MenuPresenter : ActivityView {
    fun changeContract()
}
