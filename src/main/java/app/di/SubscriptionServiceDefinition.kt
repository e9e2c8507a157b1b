/*
 * Builds a SupportSolutionsPresenter for Koin from the first definition parameter and six
 * dependencies resolved from the requesting scope.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.SupportSolutionsPresenter

object SubscriptionServiceDefinition : Function2<Scope, DefinitionParameters, SupportSolutionsPresenter> {

    /**
     * Callers must pass at least one definition parameter; each scope.get() resolves the type of
     * its constructor slot, so order matters.
     */
    override fun invoke(

        scope: Scope,
        params: DefinitionParameters
    ): SupportSolutionsPresenter =

        SupportSolutionsPresenter(
            params.component1(), // first definition parameter
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
}
