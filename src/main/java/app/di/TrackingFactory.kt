package app.di

import org.koin.core.scope.Scope
import app.presenter.UninstallPresenter3
import app.parameters.a_2

/**
 * Two scope lookups follow params.a(), each typed by UninstallPresenter3's matching parameter.
 */
object TrackingFactory : Function2<Scope, a_2, UninstallPresenter3> {
    override fun invoke(factory: Scope, params: a_2): UninstallPresenter3 {
        return UninstallPresenter3(
            params.a(),
            factory.get(),
            factory.get()
        )
    }
}
