package di

import org.koin.core.definition.Definition
import app.presenter.InvoiceAddressPresenter5
import app.presenter2.InvoiceAddressView

/**
 * The two get() calls resolve the constructor's second and third parameters by type.
 */
val invoiceAddressPresenter5Factory: Definition<InvoiceAddressPresenter5> =
    { (view: InvoiceAddressView) ->
        InvoiceAddressPresenter5(
            view,
            get(),
            get()
        )
    }
