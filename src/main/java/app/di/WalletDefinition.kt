/*
 * Builds a DevicePermissionsPresenter from a passed AuthView and one dependency resolved from the
 * Koin scope.
 */
package app.di

import app.presenter.DevicePermissionsPresenter
import app.presenter2.AuthView
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object WalletDefinition : Function2<Scope, DefinitionParameters, DevicePermissionsPresenter> {

    override fun invoke(scope: Scope, params: DefinitionParameters): DevicePermissionsPresenter {
        val (view: AuthView) = params

        // A null qualifier makes this an unqualified lookup by the constructor parameter's type.
        return DevicePermissionsPresenter(view, scope.get(null))
    }
}
