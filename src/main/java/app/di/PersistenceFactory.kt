package app.di

import org.koin.core.scope.Scope
import app.presenter.HomePresenter2
import app.parameters.a_2

/**
 * Every get() is typed by its HomePresenter2 constructor slot; any missing definition aborts
 * creation with an exception.
 */
object PersistenceFactory : Function2<Scope, a_2, HomePresenter2> {
    override fun invoke(factory: Scope, params: a_2): HomePresenter2 {
        return HomePresenter2(
            params.a(),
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
