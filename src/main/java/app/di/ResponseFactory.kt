package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.SupportViewPresenter

/**
 * SupportViewPresenter is built from params.component1() alone; the scope goes unused.
 */
object ResponseFactory : Function2<Scope, DefinitionParameters, SupportViewPresenter> {
    override fun invoke(factory: Scope, params: DefinitionParameters): SupportViewPresenter {
        return SupportViewPresenter(params.component1())
    }
}
