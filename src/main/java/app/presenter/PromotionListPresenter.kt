/*
 * Loads promotions for a token through PromotionApiClient and builds PromotionItems from the first
 * promotion group in the response. It sorts them against the user's level from the in-memory
 * registration cache, then hands them to the view. An empty result and a failed call both show the
 * empty state. It also forwards analytics events to Firebase and a market-data service, and marks
 * pending auction promotions.
 */
package app.presenter

import android.app.Activity
import app.presenter2.PromotionListContract
import app.presenter2.PromotionListView2
import app.resources.ProductPromotionQuery
import app.usecase.PromotionApiClient
import app.usecase.RemoteConfigReader
import app.util2.toSlug
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.data.analytics.MarketDataAnalyticsService
import br.com.quaroro.netapp.data.model.PromotionItem
import br.com.quaroro.netapp.data.model.PromotionStatus
import br.com.quaroro.netapp.data.persistence.runtime.CacheInMemoryImplService

class PromotionListPresenter(
    private val view: PromotionListView2,
    private val useCase: PromotionApiClient,
    private val firebaseAnalyticsService: FirebaseAnalyticsService,
    private val marketDataAnalyticsService: MarketDataAnalyticsService,
    private val cacheInMemoryService: CacheInMemoryImplService,
    private val remoteConfigUseCase: RemoteConfigReader
) : BasePresenter(), PromotionListContract {

    /**
     * The event name is built from slugs; a null argument appears as the text "null" in the
     * template, e.g. a null category gives "resgates:clique-lista:null-…".
     */
    override fun showPromotionDetails(categoryName: String?, promotionName: String?, promotionDetail: String?) {
        marketDataAnalyticsService.logEvent(
            "resgates:clique-lista:${categoryName?.toSlug()}-${promotionName?.toSlug()}:${promotionDetail?.toSlug()}",
            "AMCRRE3"
        )
    }

    /**
     * It uses let, not ?.let, so a missing group still reaches PromotionItem.from as null together
     * with the delivery type.
     */
    private fun fetchPromotions(
        data: ProductPromotionQuery.Data?,
        deliveryType: String?
    ): List<PromotionItem> =
        data?.club?.produtosDaPromocao?.promotions?.firstOrNull()
            .let {
                PromotionItem.from(
                    it,
                    deliveryType
                ).toList()
            }

    // Redeemable promotions first, then those above the user's level, then the rest; ties by level
    private fun sortPromotions(list: List<PromotionItem>, userLevel: Int) =
        list.sortedWith(compareBy({
            // With userLevel 2, an OK item at level 1 ranks 0, an OK item at level 3 ranks 1, and
            // any other status ranks 2. A level of -1 on either side counts as reachable, and
            // within a rank a lower level sorts first, so -1 comes first.
            when {
                it.status == PromotionStatus.OK && (it.level <= userLevel || it.level == -1 || userLevel == -1) -> 0
                it.status == PromotionStatus.OK -> 1
                else -> 2
            }
        }, PromotionItem::level))

    /**
     * Gives -1 when the registration info, its categories or a first category is missing; the sort
     * then ranks every OK promotion 0.
     */
    private fun getUserLevel(): Int =
        cacheInMemoryService.getRegistrationInfo()?.categories?.firstOrNull()?.level ?: -1

    override fun showPromotionError(category: String, action: String, label: String) {
        firebaseAnalyticsService.logEvent(category, action, label)
    }

    override fun showPromotionTerms(token: String, deliveryType: String?) {
        // setPromotionsEnabled is passed as the loader callback, so the client toggles the view's
        // loading state itself.
        useCase.onProductPromotion(
            token = token,
            onSuccess = {
                val promotions = fetchPromotions(it, deliveryType)
                when {
                    promotions.isNotEmpty() -> {
                        val userLevel = getUserLevel()
                        val promotionList = sortPromotions(promotions, userLevel)
                        // The real level goes to the view only when the remote-config animation
                        // flag is on; otherwise -1 is sent.
                        view.showPromotions(promotionList, if (remoteConfigUseCase.isAnimationEnabled) userLevel else -1)
                    }
                    else -> view.showPromotionsEmpty()
                }
            },
            onFail = {
                view.showPromotionsEmpty()
            },
            showLoader = view::setPromotionsEnabled
        )
    }

    override fun applyPromotion(promotion: PromotionItem, deliveryType: String): PromotionItem {
        // Only a PENDING promotion with delivery type "AUCTION" changes. The same object is
        // changed in place and returned, not a copy.
        if (promotion.status == PromotionStatus.PENDING && deliveryType == "AUCTION")
            promotion.status = PromotionStatus.AUCTION_PENDING
        return promotion
    }

    /**
     * Passes the screen name straight to Firebase.
     */
    override fun setCurrentScreen(activity: Activity, screenName: String) = firebaseAnalyticsService.setCurrentScreen(activity, screenName)

    companion object
}
