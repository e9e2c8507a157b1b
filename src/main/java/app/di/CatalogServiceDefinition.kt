package app.di

import org.koin.core.scope.Scope
import app.presenter.AuctionParticipatePresenter

/**
 * Two scope lookups follow, resolved by each constructor parameter's type.
 */
object CatalogServiceDefinition : Function2<Scope, yn.a_2, AuctionParticipatePresenter> {

    override fun invoke(

        scope: Scope,
        params: yn.a_2
    ): AuctionParticipatePresenter =

        AuctionParticipatePresenter(
            params.a(), // first definition parameter
            scope.get(),
            scope.get()
        )
}
