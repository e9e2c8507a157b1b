package app.di

import org.koin.core.scope.Scope
import app.presenter.DetailPresenter
import app.parameters.a_2

/**
 * DetailPresenter needs only params.a(); no scope lookup is made.
 */
object QueryFactory : Function2<Scope, a_2, DetailPresenter> {
    override fun invoke(factory: Scope, params: a_2): DetailPresenter {
        return DetailPresenter(params.a())
    }
}
