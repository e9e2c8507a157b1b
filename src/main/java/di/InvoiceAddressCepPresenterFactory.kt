/*
 * Creates an InvoiceAddressCepPresenter: the InvoiceAddressView must be supplied through
 * parametersOf, and two further constructor arguments are resolved by type.
 */
package di

import org.koin.core.definition.Definition
import app.presenter.InvoiceAddressCepPresenter
import app.presenter2.InvoiceAddressView

val invoiceAddressCepPresenterFactory: Definition<InvoiceAddressCepPresenter> =
    { (view: InvoiceAddressView) ->
        InvoiceAddressCepPresenter(
            view,
            get(),
            get()
        )
    }
