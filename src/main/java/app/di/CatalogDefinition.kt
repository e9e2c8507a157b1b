/*
 * Builds a SupportReasonPresenter from a passed ActivationCodeView and four scope-resolved
 * dependencies.
 */
package app.di

import app.presenter.SupportReasonPresenter
import app.presenter2.ActivationCodeView
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CatalogDefinition : Function2<Scope, DefinitionParameters, SupportReasonPresenter> {

    override fun invoke(scope: Scope, params: DefinitionParameters): SupportReasonPresenter {
        val (view: ActivationCodeView) = params
        // Each scope.get() is typed by the matching constructor parameter, and a single missing
        // definition aborts construction.
        return SupportReasonPresenter(
            view, scope.get(), scope.get(), scope.get(),
            scope.get()
        )
    }
}
