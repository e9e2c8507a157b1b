package app.presenter2

import br.com.quaroro.netapp.data.model.DecoderFailType
import br.com.quaroro.netapp.data.model.RedeemSuccess

/**
 * Extends neither BaseView nor BasePresenter, so it carries no shared base contract.
 */
interface RedeemView{
    fun setLoading(isVisible: Boolean)
    fun showError()
    fun showCode(code:String)
    fun showResult(redeemSuccess: RedeemSuccess)
    fun showPending(redeemSuccess: RedeemSuccess)
    fun showFailed(redeemSuccess: RedeemSuccess)
    fun showMessage(codeStatus: String)
    fun showRedeemed(redeemSuccess: RedeemSuccess)
    fun setButtonEnabled(isVisible: Boolean)
    fun showDecodeError(decoderFailType: DecoderFailType, isVisible: Boolean)
    /**
     * Both the list and each entry may be null; implementers must check both.
     */
    fun showCodes(list:List<String?>?)
    fun setVisible(isVisible:Boolean)
    fun showPair(code:String,codeStatus:String)
    fun showSuccess(redeemSuccess: RedeemSuccess)
    fun hideLoading()
    fun showLink(link:String)
}
