package app.presenter2

import br.com.quaroro.netapp.data.model.PromotionItem

import java.util.List

interface PromotionListView2 : BaseView {
    /**
     * Uses java.util.List; the list and its elements may both be null.
     */
    fun showPromotions(promotions: List<PromotionItem?>?, currentPosition: Int)
    fun showPromotionsEmpty()
    fun setPromotionsEnabled(enableArrows: Boolean)
}
