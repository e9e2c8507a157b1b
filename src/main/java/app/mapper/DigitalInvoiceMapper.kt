/*
 * Copies digital invoice settings into a DigitalInvoice, keeping only the first address, or null
 * when the address list is empty.
 */
package app.mapper

import br.com.quaroro.netapp.data.model.DigitalInvoiceData
import br.com.quaroro.netapp.domain.model.DigitalInvoice

open class DigitalInvoiceMapper {

    open fun toDigitalInvoice(digitalInvoiceData: DigitalInvoiceData): DigitalInvoice {
        return DigitalInvoice(digitalInvoiceData.postType,
            digitalInvoiceData.email,
            digitalInvoiceData.contact,
            digitalInvoiceData.addresses.firstOrNull(),
            digitalInvoiceData.canIncentive)
    }
}
