package app.di

import org.koin.core.scope.Scope
import app.presenter.DebitAccountPresenter
import app.parameters.a_2

/**
 * DebitAccountPresenter needs only params.a(); the scope is not consulted.
 */
object RootModelFactory : Function2<Scope, a_2, DebitAccountPresenter> {
    override fun invoke(factory: Scope, params: a_2): DebitAccountPresenter {
        return DebitAccountPresenter(params.a())
    }
}
