/*
 * Builds an OutageProductsPresenter from the ModemListView parameter, with four get() calls
 * resolving the remaining constructor arguments, each by its declared type.
 */
package di

import org.koin.core.definition.Definition
import app.presenter.OutageProductsPresenter
import app.presenter2.ModemListView

val outageProductsPresenterFactory: Definition<OutageProductsPresenter> =
    { (view: ModemListView) ->
        OutageProductsPresenter(
            view,
            get(),
            get(),
            get(),
            get()
        )
    }
