package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.TwoFactorAuthPresenterImpl

/**
 * Builds TwoFactorAuthPresenterImpl from params.component1() and four scope lookups; a missing definition
 * throws here.
 */
object MarketSyncFactory : Function2<Scope, DefinitionParameters, TwoFactorAuthPresenterImpl> {
    override fun invoke(factory: Scope, params: DefinitionParameters): TwoFactorAuthPresenterImpl {
        return TwoFactorAuthPresenterImpl(
            params.component1(),
            factory.get(),
            factory.get(),
            factory.get(),
            factory.get()
        )
    }
}
