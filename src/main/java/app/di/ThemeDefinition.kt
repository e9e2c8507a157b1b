/*
 * Builds an InvoiceSettingsPresenter from a passed InvoiceDeliveryView and six dependencies
 * resolved from the Koin scope.
 */
package app.di

import app.presenter.InvoiceSettingsPresenter
import app.presenter2.InvoiceDeliveryView
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ThemeDefinition : Function2<Scope, DefinitionParameters, InvoiceSettingsPresenter> {

    override fun invoke(scope: Scope, params: DefinitionParameters): InvoiceSettingsPresenter {
        val (view: InvoiceDeliveryView) = params

        // Each of the six scope.get() calls is typed by its constructor parameter, and any
        // undefined type aborts construction.
        return InvoiceSettingsPresenter(
            view, scope.get(), scope.get(), scope.get(), scope.get(),
            scope.get(), scope.get()
        )
    }

}
