package app.di

import org.koin.core.scope.Scope
import app.presenter.TwoFactorAuthPresenterImpl
import app.parameters.a_2

/**
 * Builds TwoFactorAuthPresenterImpl from params.a() and four scope lookups; a missing definition
 * throws here.
 */
object MarketSyncFactory : Function2<Scope, a_2, TwoFactorAuthPresenterImpl> {
    override fun invoke(factory: Scope, params: a_2): TwoFactorAuthPresenterImpl {
        return TwoFactorAuthPresenterImpl(
            params.a(),
            factory.get(),
            factory.get(),
            factory.get(),
            factory.get()
        )
    }
}
