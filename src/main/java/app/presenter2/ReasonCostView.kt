/*
 * Reason-cost view; showAcquittanceText accepts a null string, which implementers must handle.
 */
package app.presenter2

interface ReasonCostView : BaseView {
    fun setupListeners(): Unit
    fun setIncentiveResult(): Unit
    fun showAcquittanceText(value: String?): Unit
}
