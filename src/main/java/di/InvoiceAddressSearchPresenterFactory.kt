package di

import org.koin.core.definition.Definition
import app.presenter.InvoiceAddressSearchPresenter
import app.presenter2.ActionView

/**
 * There is one injected dependency, and the caller must supply the view.
 */
val invoiceAddressSearchPresenterFactory: Definition<InvoiceAddressSearchPresenter> =
    { (view: ActionView) ->
        InvoiceAddressSearchPresenter(
            view,
            get()
        )
    }
