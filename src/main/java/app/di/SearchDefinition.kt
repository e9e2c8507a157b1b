/*
 * Builds a UserPresenter from a caller-supplied DetailedDevicePermissionsView and one dependency
 * resolved from the Koin scope.
 */
package app.di

import app.presenter.UserPresenter
import app.presenter2.DetailedDevicePermissionsView
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SearchDefinition : Function2<Scope, DefinitionParameters, UserPresenter> {

    override fun invoke(scope: Scope, params: DefinitionParameters): UserPresenter {
        // Fails unless the first definition parameter is a DetailedDevicePermissionsView.
        val (view: DetailedDevicePermissionsView) = params
        // scope.get() is typed by the constructor parameter and throws if that type is undefined.
        return UserPresenter(view, scope.get())
    }

}
