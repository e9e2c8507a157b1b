package app.di

import org.koin.core.scope.Scope
import app.presenter.ErrorPresenter
import app.parameters.a_2

/**
 * Scope unused; ErrorPresenter is built from params.a() alone.
 */
object FilterFactory : Function2<Scope, a_2, ErrorPresenter> {
    override fun invoke(factory: Scope, params: a_2): ErrorPresenter {
        return ErrorPresenter(params.a())
    }
}
