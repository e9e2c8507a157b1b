package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import presenter.QcSupportAnalyticsPresenter

/**
 * Three scope lookups follow, each resolved by its constructor parameter's type.
 */
object CartServiceDefinition : Function2<Scope, DefinitionParameters, QcSupportAnalyticsPresenter> {

    override fun invoke(

        scope: Scope,
        params: DefinitionParameters
    ): QcSupportAnalyticsPresenter =

        QcSupportAnalyticsPresenter(
            params.component1(), // first definition parameter
            scope.get(),
            scope.get(),
            scope.get()
        )
}
