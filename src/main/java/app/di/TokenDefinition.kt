/*
 * Builds a DigitalInvoiceEmailPresenter solely from the ListItemView passed as the first
 * definition parameter.
 */
package app.di

import app.presenter.DigitalInvoiceEmailPresenter
import app.presenter2.ListItemView
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object TokenDefinition : Function2<Scope, DefinitionParameters, DigitalInvoiceEmailPresenter> {

    override fun invoke(scope: Scope, params: DefinitionParameters): DigitalInvoiceEmailPresenter {
        // Throws when params is empty or index 0 is not a ListItemView.
        val (view: ListItemView) = params

        return DigitalInvoiceEmailPresenter(view)
    }
}
