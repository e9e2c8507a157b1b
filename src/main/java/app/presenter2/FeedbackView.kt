/*
 * Feedback form on a base view with hidden and empty states.
 */
package app.presenter2

interface FeedbackView: BaseView {
    fun showFeedbackForm()
    fun hideFeedback()
    fun showFeedbackEmpty()
}
