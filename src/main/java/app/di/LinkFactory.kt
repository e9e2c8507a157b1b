package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.SimplePresenter

/**
 * SimplePresenter uses only params.component1(); nothing is resolved from the scope.
 */
internal object LinkFactory : Function2<Scope, DefinitionParameters, SimplePresenter> {
    override fun invoke(factory: Scope, params: DefinitionParameters): SimplePresenter {
        return SimplePresenter(params.component1())
    }
}
