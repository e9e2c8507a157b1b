/*
 * Builds an AuctionParticipatePresenter for Koin from the first definition parameter and two
 * dependencies resolved from the scope.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.AuctionParticipatePresenter

object CatalogServiceDefinition : Function2<Scope, DefinitionParameters, AuctionParticipatePresenter> {

    /**
     * A request made without parameters cannot satisfy the first constructor argument and fails at
     * resolution.
     */
    override fun invoke(

        scope: Scope,
        params: DefinitionParameters
    ): AuctionParticipatePresenter =

        AuctionParticipatePresenter(
            params.component1(), // first definition parameter
            scope.get(),
            scope.get()
        )
}
