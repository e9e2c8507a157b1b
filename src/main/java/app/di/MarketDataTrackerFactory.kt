/*
 * Builds a ClubRedeemPresenter for Koin from the requester's first parameter, then four
 * dependencies resolved from the scope by constructor slot type.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.ClubRedeemPresenter

object MarketDataTrackerFactory : Function2<Scope, DefinitionParameters, ClubRedeemPresenter> {
    override fun invoke(factory: Scope, params: DefinitionParameters): ClubRedeemPresenter {
        // Any type the scope cannot resolve throws during creation.
        return ClubRedeemPresenter(
            params.component1(),
            factory.get(),
            factory.get(),
            factory.get(),
            factory.get()
        )
    }
}
