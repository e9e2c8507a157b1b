package app.di

import org.koin.core.scope.Scope
import app.presenter.SupportPresenter10

/**
 * Six scope lookups follow, resolved by parameter type; any unbound type makes creation throw.
 */
object SubscriptionServiceDefinition : Function2<Scope, yn.a_2, SupportPresenter10> {

    override fun invoke(

        scope: Scope,
        params: yn.a_2
    ): SupportPresenter10 =

        SupportPresenter10(
            params.a(), // first definition parameter
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
}
