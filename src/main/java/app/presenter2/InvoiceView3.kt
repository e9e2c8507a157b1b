package app.presenter2

import br.com.quaroro.netapp.domain.model.DigitalInvoice
import br.com.quaroro.netapp.domain.model.InvoiceAddress

interface InvoiceView3: ActivityView {
    fun setInvoiceVisible(visible: Boolean)
    /**
     * Both address and digitalInvoice may be null.
     */
    fun showInvoiceAddressAndDigital(address: InvoiceAddress?, digitalInvoice: DigitalInvoice?)
    fun setInvoiceEnabled(enabled: Boolean)
}
