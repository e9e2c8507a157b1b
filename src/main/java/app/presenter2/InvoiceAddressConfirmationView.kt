package app.presenter2

/**
 * The billing-address confirmation step: loading, the confirmation, success and the error exit,
 * all without arguments.
 */
interface InvoiceAddressConfirmationView : BaseView{
    fun showLoading()
    fun hideLoading()
    fun showConfirmation()
    fun showSuccessProtocol()
    fun finishFlow()
}
