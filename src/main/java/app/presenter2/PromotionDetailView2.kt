package app.presenter2

import android.app.Activity

import br.com.quaroro.netapp.data.model.PromotionItem

interface PromotionDetailView2: ActivityView {
    /**
     * All three arguments are non-null; showPromotionError below takes the same three.
     */
    fun showPromotionDetails(serial: String, channel: String, programCode: String)
    /**
     * May return null, so callers must check the result before using it.
     */
    fun applyPromotion(promotion: PromotionItem?, programCode: String): PromotionItem?
    fun showPromotionError(serial: String, channel: String, programCode: String)
    fun showPromotionTerms(programCode: String, protocolCode: String)
    fun setCurrentScreen(activity: Activity, screenName: String)
}
