package app.presenter

import app.presenter2.ReloadView
import app.presenter2.NeedHelpApiErrorView

class CloseSupportPresenter(private val view: NeedHelpApiErrorView) : BasePresenter(), ReloadView {

    companion object {}

    /**
     * Setting up the retry is left entirely to the view.
     */
    override fun showRetry() = view.setRetryClickListener()
}
