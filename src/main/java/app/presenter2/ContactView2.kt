package app.presenter2

/**
 * The delivery-method selector: the current address or e-mail, and the two ways on.
 */
interface ContactView2 : BaseView{
    fun showCurrentAddress(completeAddress: String)
    fun showCurrentEmail(email: String)
    fun navigateToInvoiceAddress()
    fun navigateToInvoiceEmail()
}
