package app.presenter2

import br.com.quaroro.netapp.domain.model.DigitalInvoice

/**
 * Loading is switched with setShimmerVisible; the details come with the formatted address.
 */
interface FormReceiptView : BaseView {
    fun setShimmerVisible(loading: Boolean): Unit
    fun showDigitalInvoice(invoice: DigitalInvoice): Unit
    fun showReceiptType(invoice: DigitalInvoice, formattedAddress: String): Unit
    fun setupListeners(): Unit
    fun disableChangeToEmail(): Unit
}
