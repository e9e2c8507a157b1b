package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.HomePresenter2

/**
 * Every get() is typed by its HomePresenter2 constructor slot; any missing definition aborts
 * creation with an exception.
 */
object PersistenceFactory : Function2<Scope, DefinitionParameters, HomePresenter2> {
    override fun invoke(factory: Scope, params: DefinitionParameters): HomePresenter2 {
        return HomePresenter2(
            params.component1(),
            factory.get(),
            factory.get(),
            factory.get(),
            factory.get(),
            factory.get(),
            factory.get(),
            factory.get(),
            factory.get(),
            factory.get(),
            factory.get(),
            factory.get(),
            factory.get(),
            factory.get()
        )
    }
}
