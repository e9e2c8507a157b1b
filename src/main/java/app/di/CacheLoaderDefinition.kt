/*
 * Builds an EquipmentUptimePresenter from a passed CacheRepository and two scope lookups.
 */
package app.di

import app.presenter.EquipmentUptimePresenter
import app.presenter2.CacheRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CacheLoaderDefinition : Function2<Scope, DefinitionParameters, EquipmentUptimePresenter> {
    override fun invoke(scope: Scope, params: DefinitionParameters): EquipmentUptimePresenter {
        val (view: CacheRepository) = params

        // Each scope.get() infers its type from the matching constructor parameter and throws if
        // none is defined.
        return EquipmentUptimePresenter(view, scope.get(), scope.get())
    }
}
