package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.ChangePlanExitPresenter

/**
 * ChangePlanExitPresenter takes only the listener from parameters, and factory is never used.
 */
class ConfigRepositoryFactory : Function2<Scope, DefinitionParameters, ChangePlanExitPresenter> {
    override fun invoke(
        factory: Scope,
        parameters: DefinitionParameters,
    ): ChangePlanExitPresenter =
        ChangePlanExitPresenter(view = parameters.component1())
}
