package app.di

import org.koin.core.scope.Scope
import app.presenter.SupportPresenter6

/**
 * Three scope lookups follow, resolved by each constructor parameter's type.
 */
object OrderServiceDefinition : Function2<Scope, yn.a_2, SupportPresenter6> {

    override fun invoke(

        scope: Scope,
        params: yn.a_2
    ): SupportPresenter6 =

        SupportPresenter6(
            params.a(), // first definition parameter
            scope.get(),
            scope.get(),
            scope.get()
        )
}
