/*
 * Creates a SelfServiceUninstallStep3Presenter for Koin, combining the requester's first parameter
 * with two scope-resolved dependencies.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.SelfServiceUninstallStep3Presenter

/**
 * Two scope lookups follow params.component1(), each typed by SelfServiceUninstallStep3Presenter's matching parameter.
 */
object TrackingFactory : Function2<Scope, DefinitionParameters, SelfServiceUninstallStep3Presenter> {
    override fun invoke(factory: Scope, params: DefinitionParameters): SelfServiceUninstallStep3Presenter {
        // Lookups run in argument order, so a missing definition throws before the presenter is
        // constructed.
        return SelfServiceUninstallStep3Presenter(
            params.component1(),
            factory.get(),
            factory.get()
        )
    }
}
