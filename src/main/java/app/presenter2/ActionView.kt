package app.presenter2

interface ActionView : BaseView {

    /**
     * The address-search screen as InvoiceAddressSearchPresenter drives it: it binds its list,
     * then its listeners.
     */
    fun setupView()
    fun setupListeners()
}
