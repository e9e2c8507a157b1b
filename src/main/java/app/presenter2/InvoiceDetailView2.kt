package app.presenter2

import br.com.quaroro.netapp.domain.model.DigitalInvoice

/**
 * Loading can be set with setLoading or ended with hideLoading.
 */
interface InvoiceDetailView2 : BaseView {
    fun showEmpty(): Unit
    fun showInvoice(value: DigitalInvoice): Unit
    fun setLoading(loading: Boolean): Unit
    fun showInvoiceDetail(info: DigitalInvoice, origin: String): Unit
    fun hideLoading(): Unit
}
