package app.presenter

import app.presenter2.ConnectionView
import app.presenter2.ProfileView3

/**
 * Forwards success and back events straight to the view and keeps no state.
 */
class ConfirmationPresenter(
    private val view: ProfileView3
) : BasePresenter(), ConnectionView {

    override fun onSuccess() {
        view.showConfirmation()
    }

    override fun onBack() {
        view.close()
    }
}
