package app.presenter

import app.presenter2.ReloadView
import app.presenter2.RetryView3

class CloseSupportPresenter(private val view: RetryView3) : BasePresenter(), ReloadView {

    companion object

    /**
     * Closing is left entirely to the view's dismiss.
     */
    override fun close() = view.dismiss()
}
