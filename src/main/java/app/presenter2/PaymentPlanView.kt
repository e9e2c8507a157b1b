package app.presenter2

import app.domain.HelpProductType

/**
 * Shows a help product, or a loading or empty state instead.
 */
interface PaymentPlanView: ActivityView{
    fun showProduct(product: HelpProductType)
    fun showLoading()
    fun showEmpty()
}
