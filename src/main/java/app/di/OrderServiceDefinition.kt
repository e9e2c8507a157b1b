package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.SupportPresenter6

/**
 * Three scope lookups follow, resolved by each constructor parameter's type.
 */
object OrderServiceDefinition : Function2<Scope, DefinitionParameters, SupportPresenter6> {

    override fun invoke(

        scope: Scope,
        params: DefinitionParameters
    ): SupportPresenter6 =

        SupportPresenter6(
            params.component1(), // first definition parameter
            scope.get(),
            scope.get(),
            scope.get()
        )
}
