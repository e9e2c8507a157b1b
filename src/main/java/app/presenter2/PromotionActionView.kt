package app.presenter2

import android.app.Activity
import android.content.Context
import br.com.quaroro.netapp.data.model.PromotionItem

interface PromotionActionView : ActivityView {

    fun openPromotionAction(activity: Activity, promotion: PromotionItem, position: Int)
    /**
     * Only the redemption end date may be null; the promotion and item ids are required.
     */
    fun sharePromotion(context: Context, promotionId: String, promotionItemId: String, redeemEndDate: String?)
    fun onLaterButtonClick()
}
