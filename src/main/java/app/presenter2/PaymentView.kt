/*
 * Activity contract of display calls; setVisible and setLoadingVisible take a Boolean visibility
 * flag.
 */
package app.presenter2

interface PaymentView : ActivityView {
    fun setVisible(visibility: Boolean)
    fun showEmpty()
    fun hideProgress()
    fun showProgress()
    fun showTitle(title: String)
    fun showDate(date: String)
    fun showDetails(details: String, amount: String)
    fun showCode(code: String)
    fun showError(message: String)
    fun setActionEnabled(enabled: Boolean)
    fun setLoadingVisible(visibility: Boolean)
    /**
     * Bank, number and contract are passed as three plain strings.
     */
    fun showPaymentInfo(bank: String, number: String, contract: String)
}
