package app.di

import org.koin.core.scope.Scope
import app.presenter.DismissPresenter
import app.parameters.a_2

/**
 * The scope is ignored; DismissPresenter needs only params.a().
 */
object RemoteSourceFactory : Function2<Scope, a_2, DismissPresenter> {
    override fun invoke(factory: Scope, params: a_2): DismissPresenter {
        return DismissPresenter(params.a())
    }
}
