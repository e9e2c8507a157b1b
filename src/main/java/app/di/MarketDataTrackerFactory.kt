package app.di

import org.koin.core.scope.Scope
import app.presenter.ClubRedeemPresenter
import app.parameters.a_2

/**
 * Builds ClubRedeemPresenter; the four get() calls resolve in argument order, each by parameter
 * type.
 */
object MarketDataTrackerFactory : Function2<Scope, a_2, ClubRedeemPresenter> {
    override fun invoke(factory: Scope, params: a_2): ClubRedeemPresenter {
        return ClubRedeemPresenter(
            params.a(),
            factory.get(),
            factory.get(),
            factory.get(),
            factory.get()
        )
    }
}
