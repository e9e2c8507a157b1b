package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.UninstallPresenter3

/**
 * Two scope lookups follow params.component1(), each typed by UninstallPresenter3's matching parameter.
 */
object TrackingFactory : Function2<Scope, DefinitionParameters, UninstallPresenter3> {
    override fun invoke(factory: Scope, params: DefinitionParameters): UninstallPresenter3 {
        return UninstallPresenter3(
            params.component1(),
            factory.get(),
            factory.get()
        )
    }
}
