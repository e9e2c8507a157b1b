/*
 * Builds a SupportRequestPresenter for Koin from the first definition parameter and five
 * dependencies resolved from the requesting scope.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.SupportRequestPresenter

object PaymentServiceDefinition : Function2<Scope, DefinitionParameters, SupportRequestPresenter> {

    /**
     * Callers must pass at least one definition parameter; each scope.get() resolves the type of
     * its constructor slot.
     */
    override fun invoke(

        scope: Scope,
        params: DefinitionParameters
    ): SupportRequestPresenter =

        SupportRequestPresenter(
            params.component1(), // first definition parameter
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
}
