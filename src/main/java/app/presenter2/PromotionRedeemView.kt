/*
 * Activity-bound redeem flow: it starts with client name, item, amount, account id and a
 * two-factor token, then shows success, error or a redirect result.
 */
package app.presenter2

import android.app.Activity

import br.com.quaroro.netapp.data.model.PromotionItem
import br.com.quaroro.netapp.data.model.RedeemSuccess

interface PromotionRedeemView : ActivityView {
    fun showRedeemPromotion(clientName: String, promotionItem: PromotionItem, amount: String, customerAccountId: String, twoFAToken: String, f: Boolean)
    fun showRedeemSuccess(successResponse: RedeemSuccess)
    fun showRedeemError(category: String, action: String, label: String)
    /**
     * A redirect result carries a link and a title; confirm, decline and close each have their own
     * callback, and only confirm receives the URL.
     */
    fun showRedeemResult(linkRedirect: String, title: String)
    fun onRedirectDeclined()
    fun onRedirectConfirmed(urlRedirect: String)
    fun hideRedeem()
    fun onRedirectClosed()
    fun setCurrentScreen(activity: Activity, screenName: String)
}
