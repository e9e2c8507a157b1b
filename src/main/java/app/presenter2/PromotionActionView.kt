package app.presenter2

import android.app.Activity
import android.content.Context
import br.com.quaroro.netapp.data.model.PromotionItem

interface PromotionActionView : ActivityView {

    fun openPromotionAction(activity: Activity, promotion: PromotionItem, position: Int)
    /**
     * Only the title may be null; the deep link and header are required.
     */
    fun sharePromotion(context: Context, title: String?, deepLink: String, header: String)
    fun dismissPromotionAction()
}
