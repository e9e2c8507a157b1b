/*
 * Builds a DetailedInvoicePresenter for Koin from the first definition parameter and five
 * dependencies resolved from the requesting scope.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.DetailedInvoicePresenter

internal object AnalyticsServiceDefinition : Function2<Scope, DefinitionParameters, DetailedInvoicePresenter> {

    /**
     * Callers must supply at least one definition parameter; the other arguments are looked up by
     * the type of their constructor slot.
     */
    override fun invoke(

        scope: Scope,
        params: DefinitionParameters
    ): DetailedInvoicePresenter =

        DetailedInvoicePresenter(
            params.component1(), // first definition parameter
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
}
