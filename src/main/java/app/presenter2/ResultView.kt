package app.presenter2

/**
 * Adds a single setupListeners callback with no arguments on top of BaseView.
 */
interface ResultView : BaseView{
    fun setupListeners(): Unit
}
