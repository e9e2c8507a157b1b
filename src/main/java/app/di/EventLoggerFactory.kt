/*
 * Creates an UninstallStep2Presenter for Koin from a requester-supplied parameter and one
 * scope-resolved dependency.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.UninstallStep2Presenter

/**
 * One scope lookup, typed by UninstallStep2Presenter's second constructor parameter.
 */
object EventLoggerFactory : Function2<Scope, DefinitionParameters, UninstallStep2Presenter> {
    override fun invoke(factory: Scope, params: DefinitionParameters): UninstallStep2Presenter {
        // The first value must come from the parameters given when the presenter is requested; the
        // scope does not supply it.
        return UninstallStep2Presenter(
            params.component1(),
            factory.get()
        )
    }
}
