/*
 * Contract for one cached invoice item list, exposed as a read-only property with separate save
 * and remove calls.
 */
package br.com.quaroro.netapp.data.persistence.runtime

import br.com.quaroro.netapp.data.persistence.runtime.base.InMemoryService
import br.com.quaroro.netapp.domain.model.InvoiceItem

interface InvoiceInMemoryService : InMemoryService {

    val invoiceInvoiceItemList: List<InvoiceItem>
    fun saveInvoiceItemList(invoiceItemList: List<InvoiceItem>)
    fun removeInvoiceItemList()
}
