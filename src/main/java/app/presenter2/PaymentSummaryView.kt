/*
 * Five calls returning nothing; context takes no argument and yields no value.
 */
package app.presenter2

interface PaymentSummaryView : BaseView {
    fun context()
    fun showTotal(amount: String)
    fun showConfigButton(placeholder: String)
    fun showError()
    fun setLoadingVisible(visible: Boolean)
}
