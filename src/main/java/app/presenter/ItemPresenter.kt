package app.presenter

import app.domain.HelpProductType
import app.presenter2.HelpCenterView
import app.presenter2.PromoView

class ItemPresenter(private val view: HelpCenterView) : BasePresenter(), PromoView {
    /**
     * Starting sets up only the listeners; the item and going back are passed to the view unchanged.
     */
    override fun start() {
        view.setupListeners()
    }

    override fun onNextClicked(item: HelpProductType?) {
        view.navigateToSupport(item)
    }

    override fun onBackClicked() {
        view.goBack()
    }

}
