package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.MoreMenuPresenter

/**
 * Every get() is typed by its MoreMenuPresenter constructor slot; any missing definition aborts
 * creation with an exception.
 */
object PersistenceFactory : Function2<Scope, DefinitionParameters, MoreMenuPresenter> {
    override fun invoke(factory: Scope, params: DefinitionParameters): MoreMenuPresenter {
        return MoreMenuPresenter(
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
