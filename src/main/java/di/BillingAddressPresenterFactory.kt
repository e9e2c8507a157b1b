/*
 * Builds a BillingAddressPresenter: the BillingAddressView must come from parametersOf, and its
 * one other dependency is resolved by type.
 */
package di

import org.koin.core.definition.Definition
import app.presenter.BillingAddressPresenter
import app.presenter2.BillingAddressView

val billingAddressPresenterFactory: Definition<BillingAddressPresenter> =
    { (view: BillingAddressView) ->
        BillingAddressPresenter(
            view,
            get()
        )
    }
