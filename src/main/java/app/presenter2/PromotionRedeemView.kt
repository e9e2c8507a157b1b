package app.presenter2

import android.app.Activity

import br.com.quaroro.netapp.data.model.PromotionItem
import br.com.quaroro.netapp.data.model.RedeemSuccess

/**
 * Extends no view interface, so implementers provide only these methods and no onDestroy.
 */
interface PromotionRedeemView {
    /**
     * Every parameter except enabled may be null.
     */
    fun showRedeemPromotion(program: String?, promotion: PromotionItem?, channel: String?, status: String?, button: String?, enabled: Boolean)
    fun showRedeemSuccess(response: RedeemSuccess?)
    fun showRedeemError(message: String?, code: String?, protocolCode: String?)
    fun showRedeemResult(channel: String?, program: String?)
    fun showRedeemLoading()
    fun showRedeemCode(message: String?)
    fun hideRedeem()
    fun clearRedeem()
    fun setCurrentScreen(currentActivity: Activity?, screenName: String?)
}
