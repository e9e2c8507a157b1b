/*
 * Builds a SelfServiceConfigPresenter for Koin from the first definition parameter and two
 * dependencies resolved from the scope.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.SelfServiceConfigPresenter

object ContractServiceDefinition : Function2<Scope, DefinitionParameters, SelfServiceConfigPresenter> {

    /**
     * Each scope.get() takes its type from the matching constructor parameter, so argument order
     * drives the lookups.
     */
    override fun invoke(

        scope: Scope,
        params: DefinitionParameters
    ): SelfServiceConfigPresenter =

        SelfServiceConfigPresenter(
            params.component1(), // first definition parameter
            scope.get(),
            scope.get()
        )
}
