/*
 * Forwards each dismiss request straight to the view, with no state or checks.
 */
package app.presenter

import app.presenter2.DismissActions
import app.presenter2.DismissView

class DismissPresenter(
    val view: DismissView
) : BasePresenter(), DismissActions {

    override fun dismissView() {
        view.dismiss()
    }
}
