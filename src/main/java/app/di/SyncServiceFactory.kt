/*
 * Builds a WebViewPresenter for Koin from the requester's first parameter followed by four scope
 * dependencies, each typed by its constructor slot.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.WebViewPresenter

object SyncServiceFactory : Function2<Scope, DefinitionParameters, WebViewPresenter> {
    override fun invoke(factory: Scope, params: DefinitionParameters): WebViewPresenter {
        // A missing definition for any slot throws here.
        return WebViewPresenter(
            params.component1(),
            factory.get(),
            factory.get(),
            factory.get(),
            factory.get()
        )
    }
}
