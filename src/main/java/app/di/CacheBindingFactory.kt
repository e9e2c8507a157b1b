package app.di

import org.koin.core.scope.Scope
import app.presenter.UserSettingsPresenter
import app.parameters.a_2

/**
 * Two scope lookups follow params.a(); a missing definition throws during creation.
 */
object CacheBindingFactory : Function2<Scope, a_2, UserSettingsPresenter> {
    override fun invoke(factory: Scope, params: a_2): UserSettingsPresenter {
        return UserSettingsPresenter(
            params.a(),
            factory.get(),
            factory.get()
        )
    }
}
