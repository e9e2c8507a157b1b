/*
 * Module-internal definition that builds a PaymentPromisePresenter2 from a BaseEmptyView
 * parameter, resolving three more constructor arguments with get().
 */
package di

import org.koin.core.definition.Definition
import app.presenter.PaymentPromisePresenter2
import app.presenter2.BaseEmptyView

internal val paymentPromisePresenter2Factory: Definition<PaymentPromisePresenter2> =
    { (view: BaseEmptyView) ->
        PaymentPromisePresenter2(
            view,
            get(),
            get(),
            get()
        )
    }
