/*
 * Turns each performAction call into a request for the view to show its confirmation.
 */
package app.presenter

import app.presenter2.BaseActionView
import app.presenter2.ConfirmView

class ErrorPresenter(
    val view: ConfirmView
) : BasePresenter(), BaseActionView {

    override fun performAction() {
        view.showConfirm()
    }
}
