package app.presenter

import app.presenter2.ConnectionView
import app.presenter2.TechnicianSupportView

/**
 * Forwards start and dismiss events straight to the view and keeps no state.
 */
class ConfirmationPresenter(
    private val view: TechnicianSupportView
) : BasePresenter(), ConnectionView {

    override fun start() {
        view.setupListeners()
    }

    override fun dismiss() {
        view.showNeedHelp()
    }
}
