/*
 * Promotion list on a base view, shown together with an Int item status, plus an empty state and
 * an enable toggle.
 */
package app.presenter2

import br.com.quaroro.netapp.data.model.PromotionItem

interface PromotionListView2 : BaseView {
    fun showPromotions(promotions: List<PromotionItem>, itemStatus: Int)
    fun showPromotionsEmpty()
    /**
     * True means loading.
     */
    fun setPromotionsEnabled(value: Boolean)
}
