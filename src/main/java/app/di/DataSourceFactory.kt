package app.di

import org.koin.core.scope.Scope
import app.presenter.ServicePresenter2
import app.parameters.a_2

/**
 * Scope is unused; ServicePresenter2 is built from params.a() alone.
 */
object DataSourceFactory : Function2<Scope, a_2, ServicePresenter2> {
    override fun invoke(factory: Scope, params: a_2): ServicePresenter2 {
        return ServicePresenter2(params.a())
    }
}
