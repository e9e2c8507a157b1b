package app.presenter2

import br.com.quaroro.netapp.domain.model.InvoiceAddress

interface InvoiceAddressView : BaseView {
    fun showSaved()
    fun showAddress(address: InvoiceAddress)
    fun showEmpty()
    fun showAddAddressForm()
    fun showLoading()
    fun showRetry()
    fun hideLoading()
    /**
     * showAddress takes one InvoiceAddress and showAddresses a list; both are non-null.
     */
    fun showAddresses(addressList: List<InvoiceAddress>)
    fun showError()
}
