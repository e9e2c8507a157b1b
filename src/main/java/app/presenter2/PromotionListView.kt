/*
 * Declares a paged promotion list: loading, empty and error states, counters such as page, rank,
 * count and total, header and footer text, search and more-item toggles, a filter, scrolling and
 * refresh, and opening one PromotionItem with its position.
 */
package app.presenter2

import br.com.quaroro.netapp.data.model.PromotionItem

interface PromotionListView : BaseView {

    fun showPromotionsLoading()
    fun hidePromotionsLoading()
    fun showPromotionsEmpty()
    fun showPromotionsError()
    fun openPromotionItem(item: PromotionItem, position: Int)
    fun showPromotionCount(count: Int)
    fun clearPromotions()
    fun setPromotionPosition(position: Int)
    fun showPromotionFlag(title: String, value: Boolean)
    fun showPromotionHeader(header: String)
    fun showPromotionPage(page: Int)
    /**
     * The footer is the only nullable text member in this interface.
     */
    fun showPromotionFooter(footer: String?)
    fun refreshPromotions()
    fun showPromotionRank(count: Int)
    fun showPromotionMore()
    fun hidePromotionMore()
    fun setPromotionEnabled(enabled: Boolean)
    fun showPromotionSearch()
    fun hidePromotionSearch()
    fun showPromotionFilter()
    fun showPromotionTotal(total: Int)
    fun scrollPromotions()
}
