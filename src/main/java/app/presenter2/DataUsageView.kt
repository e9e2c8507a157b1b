package app.presenter2

import app.domain.HelpProductType

/**
 * Shows a help product, or loading or error states without arguments.
 */
interface DataUsageView : BaseView{
    fun showProduct(product: HelpProductType)
    fun showLoading()
    fun showError()
}
