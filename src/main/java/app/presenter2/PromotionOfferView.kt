/*
 * Activity-bound promotion offer that shows an item at a list position, handles four info clicks,
 * and tracks three-part events.
 */
package app.presenter2

import android.app.Activity

import br.com.quaroro.netapp.data.model.PromotionItem

interface PromotionOfferView: ActivityView {
    fun showPromotionOffer(activity: Activity, promotionItem: PromotionItem, position: Int)
    /**
     * These four click handlers take a PromotionItem that may be null, so each must cope with no
     * item.
     */
    fun onMoreInformationClicked(promotionItem: PromotionItem?)
    fun onReadRegulationClicked(promotionItem: PromotionItem?)
    fun onReadSpecialTermClicked(promotionItem: PromotionItem?)
    fun onHowToUseClicked(promotionItem: PromotionItem?)
    fun trackEvent(category: String, action: String, label: String)
}
