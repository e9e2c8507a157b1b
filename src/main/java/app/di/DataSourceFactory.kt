package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.ServicePresenter2

/**
 * Scope is unused; ServicePresenter2 is built from params.component1() alone.
 */
object DataSourceFactory : Function2<Scope, DefinitionParameters, ServicePresenter2> {
    override fun invoke(factory: Scope, params: DefinitionParameters): ServicePresenter2 {
        return ServicePresenter2(params.component1())
    }
}
