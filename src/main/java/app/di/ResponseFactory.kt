package app.di

import org.koin.core.scope.Scope
import app.presenter.SupportViewPresenter
import app.parameters.a_2

/**
 * SupportViewPresenter is built from params.a() alone; the scope goes unused.
 */
object ResponseFactory : Function2<Scope, a_2, SupportViewPresenter> {
    override fun invoke(factory: Scope, params: a_2): SupportViewPresenter {
        return SupportViewPresenter(params.a())
    }
}
