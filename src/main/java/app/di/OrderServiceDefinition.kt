/*
 * Builds a WifiSeparateNetworkWarningPresenter for Koin from the first definition parameter and
 * three dependencies resolved from the requesting scope.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.WifiSeparateNetworkWarningPresenter

object OrderServiceDefinition : Function2<Scope, DefinitionParameters, WifiSeparateNetworkWarningPresenter> {

    /**
     * Callers must pass at least one definition parameter; each scope.get() resolves the type of
     * its constructor slot.
     */
    override fun invoke(

        scope: Scope,
        params: DefinitionParameters
    ): WifiSeparateNetworkWarningPresenter =

        WifiSeparateNetworkWarningPresenter(
            params.component1(), // first definition parameter
            scope.get(),
            scope.get(),
            scope.get()
        )
}
