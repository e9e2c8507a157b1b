/*
 * Builds a BilletOptionPresenter from the HelpFaqView passed as the first definition parameter; no
 * dependency is resolved from the scope.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.BilletOptionPresenter
import app.presenter2.HelpFaqView

class SimpleWrapperDefinition : Function2<Scope, DefinitionParameters, BilletOptionPresenter> {
    override fun invoke(factory: Scope, params: DefinitionParameters): BilletOptionPresenter {
        return BilletOptionPresenter(params.component1<HelpFaqView>())
    }
}
