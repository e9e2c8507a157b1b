package app.presenter2

import app.domain.HelpProductType

/**
 * Shows a help product, or loading and empty states.
 */
interface PromoView : ActivityView{
    fun showLoading()
    fun showProduct(product: HelpProductType)
    fun showEmpty()
}
