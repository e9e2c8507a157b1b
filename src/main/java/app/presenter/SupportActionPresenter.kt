/*
 * Maps privacy state to the feedback display: while unlocked, accepting hides feedback and
 * declining shows its empty state, locked input does nothing, and loading shows the form.
 */
package app.presenter

import app.presenter2.FeedbackView
import app.presenter2.PrivacyView

class SupportActionPresenter(private val view: FeedbackView) : BasePresenter(), PrivacyView {

    override fun setPrivacyOptions(isAccepted: Boolean, isLocked: Boolean) {
        if (!isLocked) {
            if (isAccepted) {
                view.hideFeedback()
            } else {
                view.showFeedbackEmpty()
            }
        }
    }

    override fun showPrivacyLoading() = view.showFeedbackForm()

}
