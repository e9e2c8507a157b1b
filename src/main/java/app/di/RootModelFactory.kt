package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.DebitAccountPresenter

/**
 * DebitAccountPresenter needs only params.component1(); the scope is not consulted.
 */
object RootModelFactory : Function2<Scope, DefinitionParameters, DebitAccountPresenter> {
    override fun invoke(factory: Scope, params: DefinitionParameters): DebitAccountPresenter {
        return DebitAccountPresenter(params.component1())
    }
}
