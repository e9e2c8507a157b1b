/*
 * Extends no other interface; declares loading, redirect, QR code, URL, visibility and error
 * calls, plus four success displays and openQrCodeList, each taking a RedeemSuccess.
 */
package app.presenter2

import br.com.quaroro.netapp.data.model.DecoderFailType
import br.com.quaroro.netapp.data.model.RedeemSuccess

interface RedeemView{
    fun showLoading(show: Boolean)
    fun showRedirectDialog(urlRedirect: String)
    fun openQrCodeList(successResponse: RedeemSuccess)
    /**
     * The referral code may be null.
     */
    fun showQrCode(referralCode: String?)
    fun openUrl(url: String)
    fun showLoadError()
    fun setRegulationsVisible(isRegulationClickEnabled: Boolean)
    fun setSpecialTermsVisible(isSpecialTermsListClickEnabled: Boolean)
    /**
     * Decoder errors carry a DecoderFailType and a minPrice flag; exceeded sessions have their own
     * call.
     */
    fun showDecoderError(errorType: DecoderFailType, minPrice: Boolean)
    fun showSessionsExceededError()
    fun showDecoderSuccess(treatedData: RedeemSuccess)
    fun showCouponSuccess(treatedData: RedeemSuccess)
    fun showQrCodeSuccess(treatedData: RedeemSuccess)
    fun showVouchers(vouchers: List<String>)
    fun showRedirectButton(redirectButtonText: String, linkRedirect: String)
    fun showNameInListSuccess(treatedData: RedeemSuccess)
}
