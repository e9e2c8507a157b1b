package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.SupportPresenter10

/**
 * Six scope lookups follow, resolved by parameter type; any unbound type makes creation throw.
 */
object SubscriptionServiceDefinition : Function2<Scope, DefinitionParameters, SupportPresenter10> {

    override fun invoke(

        scope: Scope,
        params: DefinitionParameters
    ): SupportPresenter10 =

        SupportPresenter10(
            params.component1(), // first definition parameter
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
}
