package app.di

import org.koin.core.scope.Scope
import app.presenter.SimplePresenter
import app.parameters.a_2

/**
 * SimplePresenter uses only params.a(); nothing is resolved from the scope.
 */
object LinkFactory : Function2<Scope, a_2, SimplePresenter> {
    override fun invoke(factory: Scope, params: a_2): SimplePresenter {
        return SimplePresenter(params.a())
    }
}
