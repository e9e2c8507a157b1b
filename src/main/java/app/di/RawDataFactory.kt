package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.ActionPresenter

/**
 * Needs nothing from the scope; only params.component1() feeds ActionPresenter.
 */
object RawDataFactory : Function2<Scope, DefinitionParameters, ActionPresenter> {
    override fun invoke(factory: Scope, params: DefinitionParameters): ActionPresenter {
        return ActionPresenter(params.component1())
    }
}
