/*
 * Builds a SwitchPresenter for Koin, taking nothing from the dependency graph.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.SwitchPresenter

object BillingServiceDefinition : Function2<Scope, DefinitionParameters, SwitchPresenter> {

    /**
     * The scope argument goes unused, so the presenter depends only on what the caller passes when
     * requesting it.
     */
    override fun invoke(

        scope: Scope,
        params: DefinitionParameters
    ): SwitchPresenter =

        // built only from the first definition parameter
        SwitchPresenter(params.component1())
}
