package app.presenter2

/**
 * Extends ActivityView and adds one no-argument updateToggle call.
 */
interface MenuPresenter : ActivityView {
    fun updateToggle()
}
