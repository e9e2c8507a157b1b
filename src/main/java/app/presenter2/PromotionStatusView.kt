/*
 * Declares a status view that extends neither BaseView nor ActivityView, with text, title, counts
 * and a PromotionStatus detail.
 */
package app.presenter2

import br.com.quaroro.netapp.data.model.PromotionStatus

interface PromotionStatusView {

    fun showPromotionStatusText(label: String?)
    fun showPromotionStatusDetail(item: PromotionStatus)
    fun showPromotionStatusCounts(total: Int, rank: Int, count: Int)
    fun showPromotionStatusTitle(title: String?)
    fun clearPromotionStatus()
}
