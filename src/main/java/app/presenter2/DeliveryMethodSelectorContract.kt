/*
 * Activity-bound invoice delivery selector that toggles visibility and enablement and shows an
 * InvoiceAddress together with a DigitalInvoice, both of which are required.
 */
package app.presenter2

import br.com.quaroro.netapp.domain.model.DigitalInvoice
import br.com.quaroro.netapp.domain.model.InvoiceAddress

interface DeliveryMethodSelectorContract: ActivityView {
    fun setInvoiceVisible(visible: Boolean)
    fun showInvoiceAddressAndDigital(address: InvoiceAddress, digitalInvoice: DigitalInvoice)
    fun setInvoiceEnabled(enabled: Boolean)
}
