/*
 * Decides which status texts the view shows for a promotion item and forwards analytics calls to
 * Firebase and a market-data service. The user's level comes from the first category of the cached
 * registration info, with -1 meaning unknown. trackPromotionView compares that level with the
 * item's level. When remote config enables animation and the user is below the item's level, it
 * shows the category title instead of the status detail. trackPromotionClick picks a label from
 * the level id, the point count and the promotion type.
 */
package app.presenter

import android.app.Activity
import android.content.Context
import app.presenter2.AnalyticsTracker
import app.presenter2.PromotionStatusView
import app.util2.capitalizeFirst
import app.util2.formatIntegerDots
import app.util2.toSlug
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.data.analytics.MarketDataAnalyticsService
import br.com.quaroro.netapp.data.model.PromotionItem
import br.com.quaroro.netapp.data.model.PromotionType
import br.com.quaroro.netapp.data.persistence.runtime.CacheInMemoryImplService

class PromotionPresenter(
    private val view: PromotionStatusView,
    private val firebaseAnalyticsService: FirebaseAnalyticsService,
    private val marketDataAnalyticsService: MarketDataAnalyticsService,
    private val cacheInMemoryService: CacheInMemoryImplService,
    private val remoteConfigUseCase: app.usecase.RemoteConfigReader
) : AnalyticsTracker {

    override fun trackPromotionView(item: PromotionItem) {
        if (item.showDiscount) {
            view.showPromotionStatusCounts(item.discountPercent, item.pointsWithoutDiscount, item.points)
        }

        // The item and the user both need a known level before redeemPromotion runs; otherwise
        // only the item's status, if present, is shown.
        val hasUserLevel = getUserLevel() != -1
        if (item.level != -1 && hasUserLevel) {
            redeemPromotion(item)
        } else {
            item.status?.let {
                view.showPromotionStatusDetail(it)
            }
        }

    }

    override fun trackEvent(category: String?, label: String?) {
        // A null category or label prints as "null" inside the event name through the string
        // template.
        marketDataAnalyticsService.logEvent("resgates:clique-resgatar:${category?.toSlug()}-${label?.toSlug()}", "AMCRRE4")
    }

    override fun trackEventWithLabel(category: String, action: String, label: String) {
        firebaseAnalyticsService.logEvent(category, action, label)
    }

    override fun trackPromotionClick(context: Context, promotion: PromotionItem?, levelId: Int?) {
        promotion?.let {
            val points = promotion.points
            val pointsFormatted: String = formatIntegerDots(promotion.points)

            // With zero points, level 11 gets the gift text and any other or null level gets the
            // free text. Otherwise, DEVICES items show the store label only when typeDescription
            // is DISCOUNT, and every other type shows the dot-formatted points.
            if (levelId != null && levelId == 11 && points == 0) {
                view.showPromotionStatusText(context.getString(R.string.redeem_my_gift))
            } else {
                if ((levelId == null || levelId != 11) && points == 0) {
                    view.showPromotionStatusText(context.getString(R.string.redeem_free))
                } else {
                    if (promotion.type == PromotionType.DEVICES) {
                        if (PromotionType.DISCOUNT == promotion.typeDescription) {
                            view.showPromotionStatusText(context.getString(R.string.label_online_store))
                        }
                    } else {
                        view.showPromotionStatusText(context.getString(R.string.label_using_points, pointsFormatted))
                    }
                }
            }
        }
    }


    private fun redeemPromotion(promotion: PromotionItem) {
        // Example: with user level 2, item level 5 and animation on, only the title is shown; with
        // user level 5 or animation off, the status is cleared and the detail is shown.
        if (getUserLevel() < promotion.level && remoteConfigUseCase.isAnimationEnabled) {
            view.showPromotionStatusTitle(promotion.category.capitalizeFirst())
        } else {
            view.clearPromotionStatus()
            promotion.status?.let {
                view.showPromotionStatusDetail(it)
            }
        }
    }

    /**
     * Returns -1 when the cache, the categories list, its first entry or that entry's level is
     * missing.
     */
    fun getUserLevel(): Int {
        val registrationInfo = cacheInMemoryService.getRegistrationInfo()
        if (registrationInfo != null) {
            val info = registrationInfo.categories?.firstOrNull()
            if (info != null) {
                val level = info.level
                if (level != null) {
                    return level
                }
            }
        }
        return -1
    }

    override fun setCurrentScreen(activity: Activity, screenName: String) {
        firebaseAnalyticsService.setCurrentScreen(activity, screenName)
    }

    companion object
}
