package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.UninstallPresenter2

/**
 * One scope lookup, typed by UninstallPresenter2's second constructor parameter.
 */
object EventLoggerFactory : Function2<Scope, DefinitionParameters, UninstallPresenter2> {
    override fun invoke(factory: Scope, params: DefinitionParameters): UninstallPresenter2 {
        return UninstallPresenter2(
            params.component1(),
            factory.get()
        )
    }
}
