package app.presenter2

import android.app.Activity

import br.com.quaroro.netapp.data.model.PromotionItem

interface PromotionOfferView: ActivityView {
    /**
     * activity is required, while the PromotionItem may be null.
     */
    fun showPromotionOffer(activity: Activity, index: PromotionItem?, offer: Int)
    fun showPromotionPrice(offer: PromotionItem?)
    fun showPromotionSummary(info: PromotionItem?)
    fun showPromotionBadge(badgeData: PromotionItem?)
    fun showPromotionStatus(status: PromotionItem?)
}
