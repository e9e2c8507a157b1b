package app.presenter2

import app.domain.HelpProductType

/**
 * Starts, confirms a help product (which may be null), or cancels.
 */
interface PaymentPlanView: ActivityView{
    fun start()
    fun onConfirm(product: HelpProductType?)
    fun onCancel()
}
