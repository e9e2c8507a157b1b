/*
 * Builds a ServicePresenter solely from the ConfigRepository passed as the first definition
 * parameter.
 */
package app.di

import app.presenter.ServicePresenter
import app.presenter2.ConfigRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ConfigDefinition : Function2<Scope, DefinitionParameters, ServicePresenter> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ServicePresenter {
        // Parameters beyond index 0 are ignored.
        val (view: ConfigRepository) = params
        return ServicePresenter(view)
    }

}
