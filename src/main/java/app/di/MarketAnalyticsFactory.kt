package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.TwoFactorAuthPresenter

/**
 * Five get() calls follow params.component1(); any missing Koin definition throws when this presenter is
 * created.
 */
object MarketAnalyticsFactory : Function2<Scope, DefinitionParameters, TwoFactorAuthPresenter> {
    override fun invoke(factory: Scope, params: DefinitionParameters): TwoFactorAuthPresenter {
        return TwoFactorAuthPresenter(
            params.component1(),
            factory.get(),
            factory.get(),
            factory.get(),
            factory.get(),
            factory.get()
        )
    }
}
