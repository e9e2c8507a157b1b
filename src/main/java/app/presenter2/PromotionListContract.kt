/*
 * Activity-bound promotion list actions: details from three optional strings, applying a delivery
 * type to a promotion, a three-part error, terms by token with an optional title, and screen
 * reporting.
 */
package app.presenter2

import android.app.Activity

import br.com.quaroro.netapp.data.model.PromotionItem

interface PromotionListContract: ActivityView {
    fun showPromotionDetails(actionDetail: String?, productDetail: String?, typeDetail: String?)
    /**
     * Returns a PromotionItem, so callers should use the returned item instead of relying on the
     * argument having changed.
     */
    fun applyPromotion(promotion: PromotionItem, deliveryType: String): PromotionItem
    fun showPromotionError(descChannel: String, action: String, label: String)
    fun showPromotionTerms(token: String, title: String?)
    fun setCurrentScreen(activity: Activity, screenName: String)
}
