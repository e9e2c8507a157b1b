package app.di

import org.koin.core.scope.Scope
import app.presenter.UninstallPresenter2
import app.parameters.a_2

/**
 * One scope lookup, typed by UninstallPresenter2's second constructor parameter.
 */
object EventLoggerFactory : Function2<Scope, a_2, UninstallPresenter2> {
    override fun invoke(factory: Scope, params: a_2): UninstallPresenter2 {
        return UninstallPresenter2(
            params.a(),
            factory.get()
        )
    }
}
