package app.presenter2

import androidx.fragment.app.FragmentActivity
import br.com.quaroro.netapp.domain.model.InvoiceAddress

/**
 * What the billing-address selector asks of InvoiceAddressSelectorPresenterImpl.
 */
interface InvoiceAddressSelectorPresenter : ActivityView {
    fun start(activity: FragmentActivity?)
    fun loadAddresses(invoiceAddress: InvoiceAddress)
    fun confirmAddress(isInstalationAddress: Boolean, hasAddressDetails: Boolean, invoiceAddress: InvoiceAddress)
}
