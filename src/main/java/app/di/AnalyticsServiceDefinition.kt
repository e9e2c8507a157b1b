package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.InvoiceDetailPresenter2

/**
 * Five scope lookups follow, resolved by parameter type; any unbound type makes creation throw.
 */
internal object AnalyticsServiceDefinition : Function2<Scope, DefinitionParameters, InvoiceDetailPresenter2> {

    override fun invoke(

        scope: Scope,
        params: DefinitionParameters
    ): InvoiceDetailPresenter2 =

        InvoiceDetailPresenter2(
            params.component1(), // first definition parameter
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
}
