/*
 * Declares a promotion detail screen: it opens a PromotionItem at a list position from an Activity
 * and shows the promotion's fields, loading, empty and error states, and an eligibility error.
 */
package app.presenter2

import android.app.Activity
import br.com.quaroro.netapp.data.model.PromotionItem

interface PromotionDetailView : ActivityView {

    fun openPromotion(activity: Activity, data: PromotionItem, position: Int)
    fun showEligibilityError()
    /**
     * Every member here that takes a String takes it as nullable, so the view must handle missing
     * values.
     */
    fun showPromotionName(name: String?)
    fun showPromotionPrice(price: String?)
    fun showPromotionStatus(status: String?)
    fun showPromotionTerms(terms: String?)
    fun showPromotionLoading()
    fun showPromotionBadge(badge: String?)
    fun hidePromotion()
    fun showPromotionImage(url: String?)
    fun showPromotionDeadline(deadline: String?)
    fun showPromotionDiscount(discount: String?)
    fun showPromotionError(message: String?)
    fun showPromotionCode(code: String?)
    fun showPromotionEmpty()
    fun showPromotionCategory(category: String?)
}
