package app.presenter2

import br.com.quaroro.netapp.domain.model.DigitalInvoice

interface InvoiceEmailFormContract : ActivityView {
    /**
     * Every invoice-related argument here is non-null, including the invoice itself.
     */
    fun showInvoice(invoice: DigitalInvoice)
    fun showInvoiceLoading()
    fun clearInvoice()
    fun showInvoiceDetail(invoice: DigitalInvoice)
    fun showInvoiceDate(date: String)
    fun showInvoiceAmount(total: String)
}
