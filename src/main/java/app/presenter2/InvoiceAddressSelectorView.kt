package app.presenter2

import br.com.quaroro.netapp.domain.model.InvoiceAddress

/**
 * The billing-address selector as InvoiceAddressSelectorPresenterImpl drives it.
 */
interface InvoiceAddressSelectorView : BaseView {
    fun showAddresses(completeAddress: String, completeInstallationAddress: String)
    fun setupListeners()
    fun updateOptionsVisibility()
    fun showAddressDetail(invoiceAddress: InvoiceAddress)
    fun showInitialFragment()
}
