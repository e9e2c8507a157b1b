/*
 * Builds an AuctionPresenter from the PromotionListView passed in parameters, resolving its two
 * other dependencies with get().
 */
package di

import org.koin.core.definition.Definition
import app.presenter.AuctionPresenter
import app.presenter2.PromotionListView

val auctionPresenterFactory: Definition<AuctionPresenter> =
    { (view: PromotionListView) ->
        AuctionPresenter(
            view,
            get(),
            get()
        )
    }
