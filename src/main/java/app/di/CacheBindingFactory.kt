package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.UserSettingsPresenter

/**
 * Two scope lookups follow params.component1(); a missing definition throws during creation.
 */
object CacheBindingFactory : Function2<Scope, DefinitionParameters, UserSettingsPresenter> {
    override fun invoke(factory: Scope, params: DefinitionParameters): UserSettingsPresenter {
        return UserSettingsPresenter(
            params.component1(),
            factory.get(),
            factory.get()
        )
    }
}
