/*
 * Decides which invoice-delivery screen to open and what to show as the current delivery target. A
 * postal address is shown only when postType is "CORREIO", formatted through the InvoiceViewModel;
 * any other postType shows the e-mail instead.
 */
package app.presenter

import app.presenter2.DeliveryMethodSelectorView
import app.presenter2.DeliveryMethodSelectorContract
import app.usecase.InvoiceViewModel
import br.com.quaroro.netapp.domain.model.DigitalInvoice
import br.com.quaroro.netapp.domain.model.InvoiceAddress

class DeliveryMethodSelectorPresenter(
    private val view: DeliveryMethodSelectorView,
    private val invoiceDetailUseCase: InvoiceViewModel
) : BasePresenter(), DeliveryMethodSelectorContract {
    /**
     * true opens the address screen and false opens the e-mail screen, which is the reverse of
     * setInvoiceVisible below.
     */
    override fun setInvoiceEnabled(isEnabled: Boolean) {
        if (isEnabled) view.navigateToInvoiceAddress() else view.navigateToInvoiceEmail()
    }

    override fun showInvoiceAddressAndDigital(invoiceAddress: InvoiceAddress, digitalInvoice: DigitalInvoice) {
        if (digitalInvoice.postType == "CORREIO") {
            val address = invoiceDetailUseCase.formatFullAddress(invoiceAddress)
            view.showCurrentAddress(address)
        } else {
            // A null e-mail is shown as an empty string, so the view always receives a non-null
            // value.
            val email = digitalInvoice.email ?: ""
            view.showCurrentEmail(email)
        }

    }

    /**
     * This is the reverse of setInvoiceEnabled: visible goes to the e-mail screen.
     */
    override fun setInvoiceVisible(isVisible: Boolean) {
        if (isVisible) view.navigateToInvoiceEmail() else view.navigateToInvoiceAddress()
    }
}
