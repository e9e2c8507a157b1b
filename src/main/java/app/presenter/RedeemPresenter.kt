/*
 * Drives the redemption of a promotion item and logs the matching analytics events for each user
 * action. showRedeemPromotion picks a path from the item type: decoder, voucher and QR code items
 * go through PromotionApiClient.onRedeemSuccess and handleRedeemResult, and name-on-list items go
 * through rescueDelivery. A successful response is cached in redeemSuccess. Later calls then
 * redraw that result instead of sending another request. The redirect and drawer callbacks only
 * log a click event through showRedeemError, and onRedirectConfirmed also opens the URL.
 */
package app.presenter

import android.app.Activity
import app.consent.AddressInput
import app.consent.ClientDetailsInput
import app.presenter2.PromotionRedeemView
import app.presenter2.RedeemView
import app.usecase.PromotionApiClient
import app.util2.toSlug
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.data.model.DecoderFailType
import br.com.quaroro.netapp.data.model.PromotionItem
import br.com.quaroro.netapp.data.model.PromotionType
import br.com.quaroro.netapp.data.model.RedeemSuccess

class RedeemPresenter(
        private val view: RedeemView,
        private val analytics: FirebaseAnalyticsService,
        private val useCase: PromotionApiClient
) : BasePresenter(), PromotionRedeemView {

    /**
     * Last successful redemption for this presenter, shared by both redeem paths; while non-null,
     * every later redeem request replays it without calling useCase.
     */
    private var redeemSuccess: RedeemSuccess? = null

    override fun onRedirectDeclined() {
        showRedeemError(
                CATEGORY,
                ACTION_CLICK,
                DRAWER_PROMO_BACK
        )
    }

    /**
     * The analytics label is NEW_PAGE_PREFIX followed by the slug of the title, and it is logged
     * before the redirect dialog opens.
     */
    override fun showRedeemResult(
            linkRedirect: String,
            title: String
    ) {
        showRedeemError(
                CATEGORY,
                ACTION_CLICK,
                NEW_PAGE_PREFIX + title.toSlug()
        )
        view.showRedirectDialog(linkRedirect)

    }

    /**
     * Only forwards the three strings to analytics.logEvent; every click handler here logs through
     * this method.
     */
    override fun showRedeemError(category: String, action: String, label: String) {
        analytics.logEvent(category, action, label)
    }

    /**
     * Nothing happens when qrCode is null; with more than one entry the whole response goes to the
     * list screen, otherwise the first entry's link is shown directly.
     */
    override fun showRedeemSuccess(successResponse: RedeemSuccess) {
        successResponse.qrCode?.let {
            if (it.size > 1) {
                view.openQrCodeList(successResponse)
            } else {
                view.showQrCode(it.first().linkQrcode)
            }
        }
    }

    override fun hideRedeem() {
        showRedeemError(
                CATEGORY,
                ACTION_CLICK,
                DRAWER_FAIL_OK_GOT_IT
        )
    }

    override fun onRedirectClosed() {
        showRedeemError(
                CATEGORY,
                ACTION_CLICK,
                CLOSE
        )
    }

    /**
     * An exception thrown while logging or opening the URL is caught and turned into the view's
     * load error.
     */
    override fun onRedirectConfirmed(urlRedirect: String) {
        try {
            showRedeemError(
                    CATEGORY,
                    ACTION_CLICK,
                    DRAWER_PROMO_SIM_PROCEED
            )
            view.openUrl(urlRedirect)
        } catch (exception: Exception) {
            view.showLoadError()
        }
    }

    override fun showRedeemPromotion(
            clientName: String,
            promotionItem: PromotionItem,
            amount: String,
            customerAccountId: String,
            twoFAToken: String,
            f: Boolean
    ) {
        // Both document links are toggled on every call, for every promotion type, before any
        // request starts.
        view.setRegulationsVisible(!promotionItem.regulationPdfUrl.isNullOrBlank())
        view.setSpecialTermsVisible(!promotionItem.specialTermsPdfUrl.isNullOrBlank())

        when (promotionItem.type) {
            // The decoder flag only changes how failures are reported; f is passed on as the
            // delivery-delay flag for the decoder error.
            PromotionType.DECODER, PromotionType.VOUCHER, PromotionType.QRCODE -> {
                redeemPromotion(
                        promotionItem,
                        amount,
                        customerAccountId,
                        twoFAToken,
                        promotionItem.type == PromotionType.DECODER,
                        f)
            }
            PromotionType.NAME_ON_LIST -> {
                redeemByGraphQl(clientName, promotionItem, amount, customerAccountId, twoFAToken)
            }
            else -> Unit
        }
    }

    private fun redeemPromotion(
            promotionItem: PromotionItem,
            amount: String,
            customerAccountId: String,
            twoFAToken: String,
            isDecoder: Boolean,
            isDeliveryDelay: Boolean
    ) {
        // An earlier redemption is shown again instead of requesting a new one
        if (redeemSuccess != null) {
            handleRedeemResult(promotionItem, redeemSuccess)
            return
        }
        // Arguments are the item id as text, amount, item token, account id and 2FA token, then
        // success, failure and loading callbacks. If the response lacks the Resgatar node, nothing
        // is cached or shown.
        useCase.onRedeemSuccess(promotionItem.promotionItemId.toString(), amount, promotionItem.token, customerAccountId, twoFAToken,
                { data ->
                    data?.claroClube?.Resgatar?.let {
                        handleRedeemResult(promotionItem, RedeemSuccess.from(it))
                    }
                }, { response ->
            if (isDecoder) {
                // Only the detailed message of the first error is mapped; when it is missing or
                // unmapped, DEFAULT_SCENARIO is used.
                val decoderFailType =
                        DecoderFailType.fromString(response?.errors?.firstOrNull()?.error?.detailedMessage)
                view.showDecoderError(
                        decoderFailType ?: DecoderFailType.DEFAULT_SCENARIO,
                        isDeliveryDelay
                )

            } else {
                view.showSessionsExceededError()
            }

        }, view::showLoading)
    }

    /**
     * Caches the result first, so a replay through redeemPromotion shows the same screens again.
     */
    private fun handleRedeemResult(
            promotionItem: PromotionItem,
            success: RedeemSuccess?
    ) {
        redeemSuccess = success
        success?.let { redeemSuccess ->
            when (promotionItem.type) {
                PromotionType.DECODER -> view.showDecoderSuccess(redeemSuccess)
                PromotionType.VOUCHER -> view.showCouponSuccess(redeemSuccess)
                PromotionType.QRCODE -> view.showQrCodeSuccess(redeemSuccess)
                else -> Unit
            }
            // A null voucher list is shown as empty rather than skipped.
            view.showVouchers(redeemSuccess.vouchers ?: emptyList())
            // The redirect button needs both its text and its link to be non-blank.
            if (!promotionItem.redirectButtonText.isNullOrBlank()
                    && !promotionItem.linkRedirect.isNullOrBlank()
            ) {
                view.showRedirectButton(promotionItem.redirectButtonText, promotionItem.linkRedirect)
            }
        }
    }

    private fun redeemByGraphQl(
            clientName: String,
            promotionItem: PromotionItem,
            amount: String,
            customerAccountId: String,
            twoFAToken: String
    ) {
        if (redeemSuccess != null) {
            view.showNameInListSuccess(redeemSuccess!!)
            return
        }
        // Only the client name is filled in; every address and other detail field is sent as an
        // empty string.
        val clientData = ClientDetailsInput(
                AddressInput("", "", "", "", "", "", ""), "", "", clientName, "", "", ""
        )
        useCase.rescueDelivery(
                clientData, promotionItem.promotionItemId.toString(), amount,
                promotionItem.token, customerAccountId, twoFAToken,
                { data ->
                    data?.club?.resgatarDelivery?.let { delivery ->
                        redeemSuccess = RedeemSuccess.from(delivery)
                        redeemSuccess?.let { view.showNameInListSuccess(it) }
                    }
                }, {
            // Any failure on this path is reported as the sessions-exceeded error, without reading
            // the response.
            view.showSessionsExceededError()
        }, view::showLoading
        )
    }

    override fun setCurrentScreen(activity: Activity, screenName: String) {
        analytics.setCurrentScreen(activity, screenName)
    }

    /**
     * Fixed analytics category, action and labels that the click handlers send through
     * showRedeemError.
     */
    companion object {
        private const val CATEGORY = "minha-net-app:claro-clube"
        private const val ACTION_CLICK = "clique:botao"
        private const val DRAWER_PROMO_BACK = "gaveta-nova-pagina:voltar"
        private const val DRAWER_PROMO_SIM_PROCEED = "gaveta-nova-pagina:sim-prosseguir"
        private const val DRAWER_FAIL_OK_GOT_IT = "gaveta-houve-uma-falha:ok-entendi"
        private const val CLOSE = "fechar"
        private const val NEW_PAGE_PREFIX = "nova-pagina:"
    }
}
