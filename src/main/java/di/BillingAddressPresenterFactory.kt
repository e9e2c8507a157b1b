package di

import org.koin.core.definition.Definition
import app.presenter.BillingAddressPresenter
import app.presenter2.ActionView2

/**
 * There is one injected dependency, and the caller must supply the view.
 */
val billingAddressPresenterFactory: Definition<BillingAddressPresenter> =
    { (view: ActionView2) ->
        BillingAddressPresenter(
            view,
            get()
        )
    }
