package app.presenter2

/**
 * Adds a single showResult callback with no arguments on top of BaseView.
 */
interface ResultView : BaseView{
    fun showResult(): Unit
}
