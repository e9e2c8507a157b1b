package app.presenter2

/**
 * The delivery-method selector: the current address or e-mail, and the two ways on.
 */
interface DeliveryMethodSelectorView : BaseView{
    fun showCurrentAddress(completeAddress: String)
    fun showCurrentEmail(email: String)
    fun navigateToInvoiceAddress()
    fun navigateToInvoiceEmail()
}
