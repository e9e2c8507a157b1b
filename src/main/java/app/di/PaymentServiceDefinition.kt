package app.di

import org.koin.core.scope.Scope
import app.presenter.SupportRequestPresenter

/**
 * Five scope lookups follow, resolved by parameter type; any unbound type makes creation throw.
 */
object PaymentServiceDefinition : Function2<Scope, yn.a_2, SupportRequestPresenter> {

    override fun invoke(

        scope: Scope,
        params: yn.a_2
    ): SupportRequestPresenter =

        SupportRequestPresenter(
            params.a(), // first definition parameter
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
}
