/*
 * Forwards onBack to the view's finish and holds no state.
 */
package app.presenter

import app.presenter2.PromoRepository
import app.presenter2.ResetView

class ScreenClosePresenter(private val view: PromoRepository) : BasePresenter(), ResetView {
    override fun onBack() = view.finish()
}
