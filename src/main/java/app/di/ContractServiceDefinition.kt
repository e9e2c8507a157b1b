package app.di

import org.koin.core.scope.Scope
import app.presenter.SelfServiceConfigPresenter

/**
 * Two scope lookups follow, resolved by each constructor parameter's type.
 */
object ContractServiceDefinition : Function2<Scope, yn.a_2, SelfServiceConfigPresenter> {

    override fun invoke(

        scope: Scope,
        params: yn.a_2
    ): SelfServiceConfigPresenter =

        SelfServiceConfigPresenter(
            params.a(), // first definition parameter
            scope.get(),
            scope.get()
        )
}
