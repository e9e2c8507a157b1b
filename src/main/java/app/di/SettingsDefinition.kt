/*
 * Internal to the module, this builds an InvoicePresenter from a passed
 * InvoiceEmailConfirmationView and one scope-resolved dependency.
 */
package app.di

import app.presenter.InvoicePresenter
import app.presenter2.InvoiceEmailConfirmationView
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SettingsDefinition : Function2<Scope, DefinitionParameters, InvoicePresenter> {

    override fun invoke(scope: Scope, params: DefinitionParameters): InvoicePresenter {
        // Throws unless index 0 is an InvoiceEmailConfirmationView.
        val (view: InvoiceEmailConfirmationView) = params

        return InvoicePresenter(view, scope.get())
    }
}
