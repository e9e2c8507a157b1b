package app.presenter2

import app.domain.HelpProductType

interface HelpCenterView : BaseView{
    fun showError()
    /**
     * Shows a help product, or error and loading states.
     */
    fun showProduct(product:HelpProductType)
    fun showLoading()
}
