package app.di

import org.koin.core.scope.Scope
import app.presenter.InvoiceDetailPresenter2

/**
 * Five scope lookups follow, resolved by parameter type; any unbound type makes creation throw.
 */
object AnalyticsServiceDefinition : Function2<Scope, yn.a_2, InvoiceDetailPresenter2> {

    override fun invoke(

        scope: Scope,
        params: yn.a_2
    ): InvoiceDetailPresenter2 =

        InvoiceDetailPresenter2(
            params.a(), // first definition parameter
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
}
