package app.presenter2

import br.com.quaroro.netapp.domain.model.DigitalInvoice

interface DigitalInvoiceView : ActivityView {

    /**
     * The e-mail may be null; the DigitalInvoice is required.
     */
    fun onInvoiceLoaded(email: String?, digitalInvoice: DigitalInvoice)
    fun updateEmailPostType(digitalInvoice: DigitalInvoice)
    fun onDetailsAcknowledged()
    fun onVerifyEmailClicked()
    fun submitEmailChange()
}
