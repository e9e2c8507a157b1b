package app.presenter2

/**
 * The billing-address search screen as InvoiceAddressSearchPresenter drives it: it binds its list,
 * then its listeners.
 */
interface InvoiceAddressSearchView : BaseView {
    fun setupView()
    fun setupListeners()
}
