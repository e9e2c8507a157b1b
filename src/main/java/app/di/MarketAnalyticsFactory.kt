package app.di

import org.koin.core.scope.Scope
import app.presenter.TwoFactorAuthPresenter
import app.parameters.a_2

/**
 * Five get() calls follow params.a(); any missing Koin definition throws when this presenter is
 * created.
 */
object MarketAnalyticsFactory : Function2<Scope, a_2, TwoFactorAuthPresenter> {
    override fun invoke(factory: Scope, params: a_2): TwoFactorAuthPresenter {
        return TwoFactorAuthPresenter(
            params.a(),
            factory.get(),
            factory.get(),
            factory.get(),
            factory.get(),
            factory.get()
        )
    }
}
