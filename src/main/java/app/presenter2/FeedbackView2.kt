package app.presenter2

/**
 * Adds only showSuccess on top of BasePresenter.
 */
interface FeedbackView2 : ActivityView{
    fun showSuccess()
}
