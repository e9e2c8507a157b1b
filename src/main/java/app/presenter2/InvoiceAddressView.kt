/*
 * Extends BaseView with listeners, loading toggles, one address to register or a list to pick
 * from, and CEP and general error displays.
 */
package app.presenter2

import br.com.quaroro.netapp.domain.model.InvoiceAddress

interface InvoiceAddressView : BaseView {
    fun setupListeners()
    fun showLoading()
    fun hideLoading()
    fun showRegisterAddress(invoiceAddress: InvoiceAddress)
    fun showAddressList(invoiceAddressList: List<InvoiceAddress>)
    fun showCepError()
    fun showErrorInfo()
    fun hideErrorInfo()
    fun showErrorDialog()
}
