/*
 * Fills a campaign tip screen from campaign data and logs analytics for it. showCampaignsData
 * stores the data, then loadContent reads the tip button, title, subtitle, legal, tip and image
 * values by id from the data's texts and metadata. It passes them to the view, calling a fallback
 * view method where a value is missing. hideCampaigns builds easter egg data from the same stored
 * campaign, so showCampaignsData must run first.
 */
package app.presenter

import android.app.Activity
import app.presenter2.PromoCupTipContract
import app.presenter2.PromoCupTipView
import app.usecase.CampaignsFacade
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.data.model.CampaignsData
import br.com.quaroro.netapp.data.model.EasterEggData

class PromoCupTipPresenter(
    private val view: PromoCupTipView,
        private val campaignsUseCase: CampaignsFacade,
        private val firebaseAnalyticsService: FirebaseAnalyticsService
) : BasePresenter(), PromoCupTipContract {

    companion object {
        private const val TIP_ID = "tipButton"
        private const val URL_IMG_DICA = "urlImgDica"
        private const val TIP_LOCAL = "local"
        private const val TIP_DICA = "dica"
        private const val CATEGORY_EVENT = "minha-net-app:claro-copa"
    }

    /**
     * Set only by showCampaignsData. Reading it earlier throws
     * UninitializedPropertyAccessException, and every private helper reads it.
     */
    private lateinit var campaignsData: CampaignsData

    private enum class TipTextId(private val id: String) {

        ID_TIP_TITLE("tipTitle"),
        ID_TIP_SUBTITLE("tipSubtitle"),
        ID_LEGAL("legal");

        companion object {

            /**
             * Returns the entry whose id matches exactly, or null for unlisted ids, which
             * applyTexts skips.
             */
            fun fromId(id: String): TipTextId? = values().firstOrNull { it.id == id }
        }
    }

    private fun getEasterEggData(): EasterEggData {
        // A missing local metadata value or redirect url becomes an empty string rather than null.
        return EasterEggData(findLocalMetadataValue(), campaignsData.redirect.url.orEmpty())
    }

    private fun findLocalMetadataValue(): String {
        return campaignsData.metadata.firstOrNull { it.id == TIP_LOCAL }?.value.orEmpty()
    }

    private fun showTipImage() {
        val imgTip = campaignsData.metadata.firstOrNull { it.id == URL_IMG_DICA }?.value.orEmpty()
        view.showPaymentAmount(imgTip)
    }

    private fun showTipButton() {
        // Only enabled texts are searched, so a disabled tip button text yields an empty string,
        // just like an absent one.
        val value = campaignsData.texts.filter { it.enabled == true }.firstOrNull { it.id == TIP_ID }?.value.orEmpty()
        view.showPaymentStatus(value)
    }

    private fun applyTexts() {
        // Each known text is shown when enabled and non-empty, otherwise its slot is hidden
        campaignsData.texts.forEach {
            val enabled = it.enabled ?: false
            val value = it.value ?: ""
            val isValid = enabled && value.isNotEmpty()
            when (TipTextId.fromId(it.id.orEmpty())) {
                // takeIf gives null when isValid is false, and also returns true otherwise, so the
                // elvis branch runs only for invalid texts. For example, enabled=true with value
                // "" calls showPaymentEmpty.
                TipTextId.ID_TIP_TITLE -> isValid.takeIf { it }?.also { view.showPaymentTitle(value) } ?: view.showPaymentEmpty()
                TipTextId.ID_TIP_SUBTITLE -> isValid.takeIf { it }?.also { view.showPaymentMessage(value) } ?: view.showPaymentContent()
                TipTextId.ID_LEGAL -> isValid.takeIf { it }?.also { view.showPaymentDate(value) } ?: view.hidePaymentContent()
                else -> {
                }
            }
        }
    }

    private fun showTip() {
        val value = campaignsData.metadata.firstOrNull { it.id == TIP_DICA }?.value.orEmpty()
        if (value.isNotEmpty()) view.showPaymentMethod(value) else view.hidePayment()
    }

    private fun loadContent() {
        showTipButton()
        applyTexts()
        showTip()
        showTipImage()
    }

    override fun openCampaigns(activity: Activity) {
        firebaseAnalyticsService.setCurrentScreen(activity, "/claro-copa/dica")
    }

    override fun showCampaignsEmpty() {
        firebaseAnalyticsService.logEvent(CATEGORY_EVENT, "clique:fechar-dica", "fechou-dica")
    }

    override fun showCampaignsData(campaignsData: CampaignsData) {
        this.campaignsData = campaignsData
        view.showPaymentLoading()
        loadContent()
    }

    override fun hideCampaigns() {
        firebaseAnalyticsService.logEvent(CATEGORY_EVENT, "clique:botao", "modal-claro-copa:vamos-la")
        // The stored campaign's local metadata value and redirect url are saved after the click is
        // logged.
        campaignsUseCase.saveEasterEgg(getEasterEggData())
        view.showPaymentError()
    }

}
