package app.presenter2

/**
 * Adds only loadQualtrics on top of BasePresenter.
 */
interface FeedbackView2 : ActivityView{
    fun loadQualtrics()
}
