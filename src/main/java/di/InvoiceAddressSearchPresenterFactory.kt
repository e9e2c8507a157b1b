package di

import org.koin.core.definition.Definition
import app.presenter.InvoiceAddressSearchPresenter
import app.presenter2.InvoiceAddressSearchView

/**
 * There is one injected dependency, and the caller must supply the view.
 */
val invoiceAddressSearchPresenterFactory: Definition<InvoiceAddressSearchPresenter> =
    { (view: InvoiceAddressSearchView) ->
        InvoiceAddressSearchPresenter(
            view,
            get()
        )
    }
