/*
 * Builds a SupportAnalyticsPresenter for Koin from the first definition parameter and three
 * dependencies resolved from the requesting scope.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.SupportAnalyticsPresenter

object CartServiceDefinition : Function2<Scope, DefinitionParameters, SupportAnalyticsPresenter> {

    /**
     * Each scope.get() resolves the type of its own constructor slot, so order matters.
     */
    override fun invoke(

        scope: Scope,
        params: DefinitionParameters
    ): SupportAnalyticsPresenter =

        SupportAnalyticsPresenter(
            params.component1(), // first definition parameter
            scope.get(),
            scope.get(),
            scope.get()
        )
}
