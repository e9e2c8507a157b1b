package app.presenter

import app.domain.HelpProductType
import app.presenter2.HelpCenterView
import app.presenter2.PromoView

class ItemPresenter(private val view: HelpCenterView) : BasePresenter(), PromoView {
    /**
     * Starting shows only the loader; items and the empty state are passed to the view unchanged.
     */
    override fun onStart() {
        view.showLoading()
    }

    override fun showItem(item: HelpProductType) {
        view.showItem(item)
    }

    override fun showEmpty() {
        view.showEmpty()
    }

}
