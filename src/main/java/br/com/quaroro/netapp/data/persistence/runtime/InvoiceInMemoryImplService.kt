/*
 * Holds a single invoice item list under INVOICE_KEY in the inherited store.
 */
package br.com.quaroro.netapp.data.persistence.runtime

import br.com.quaroro.netapp.data.persistence.runtime.base.InMemoryImplService
import br.com.quaroro.netapp.domain.model.InvoiceItem

class InvoiceInMemoryImplService : InMemoryImplService(), InvoiceInMemoryService {

    /**
     * Never null: when nothing is stored it yields a new empty ArrayList, so callers can iterate
     * without a null check.
     */
    override val invoiceInvoiceItemList: List<InvoiceItem>
        get() = if (get(INVOICE_KEY) != null) {
            get(INVOICE_KEY) as List<InvoiceItem>
        } else ArrayList()


    override fun saveInvoiceItemList(invoiceItemList: List<InvoiceItem>) = put(INVOICE_KEY, invoiceItemList)

    override fun removeInvoiceItemList() = remove(INVOICE_KEY)

    companion object {

        const val INVOICE_KEY = "INVOICE_KEY"
    }
}
