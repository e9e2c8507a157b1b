/*
 * Drives a campaign offer modal. showModalCampaign stores the CampaignsData and pushes its titles
 * and texts to the OfferView. The other callbacks record analytics screens or click events, and
 * where the stored data has a modal or a redirect URL, they forward it to the view.
 * onCampaignAction asks CampaignsFacade for the action and refreshes the view whether it succeeds
 * or fails. Callbacks that read campaignsData need showModalCampaign to have run first.
 */
package app.presenter

import android.app.Activity
import app.presenter2.CampaignModalContract
import app.presenter2.OfferView
import app.usecase.CampaignsFacade
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.data.model.CampaignsData

class CampaignModalPresenter(
    private val view: OfferView,
    private val campaignsUseCase: CampaignsFacade,
    val firebaseAnalyticsService: FirebaseAnalyticsService
) : BasePresenter(), CampaignModalContract {

    /**
     * Set only by showModalCampaign. If showModalEmpty or dismissModal runs before it, reading
     * this lateinit property throws UninitializedPropertyAccessException.
     */
    private lateinit var campaignsData: CampaignsData

    override fun showModalDialog(activity: Activity) {
        firebaseAnalyticsService.setCurrentScreen(activity,
            "/trinca-premiada")
    }

    override fun showModalCampaign(campaignsData: CampaignsData) {
        this.campaignsData = campaignsData
        renderCampaign()
    }

    override fun showModalEmpty() {
        val action = campaignsData.modalAction
        // The event is logged and the offer shown only when both modalAction and its modal are
        // non-null. Otherwise the call does nothing.
        action?.modal?.let {
            firebaseAnalyticsService.logEvent("minha-net-app:trinca-premiada",
                "clique:link", "mais-tarde")
            view.showOffer(it)
        }
    }

    override fun startModal(activity: Activity) {
        firebaseAnalyticsService.setCurrentScreen(activity,
            "/trinca-premiada/participe-da-promocao/modal")
    }

    override fun showModalLoading() {
        firebaseAnalyticsService.logEvent("minha-net-app:trinca-premiada",
            "clique:link:modal", "participe-da-promocao:ver-daqui-7-dias")
    }

    override fun dismissModal() {
        // A null redirect URL skips both the click event and showOfferPrice.
        val offer = campaignsData.redirect.url
        offer?.let {
            firebaseAnalyticsService.logEvent("minha-net-app:trinca-premiada",
                "clique:botao", "participar-agora")
            view.showOfferPrice(it)
        }
    }

    override fun hideModal() {
        firebaseAnalyticsService.logEvent("minha-net-app:trinca-premiada",
            "clique:botao:modal", "participe-da-promocao:ok-entendi")
    }

    override fun onCampaignAction(type: String, campaign: String) {
        // The offer is cleared before the request. Both outcomes then refresh it, but in different
        // orders: success shows its message before refreshing, and error refreshes before showing
        // its message.
        view.clearOffer()
        campaignsUseCase.getCampaignAction(type, campaign)
            .subscribe({
                view.showOfferSuccess()
                view.refreshOffer()
            }, {
                view.refreshOffer()
                view.showOfferError()
            })
    }

    private fun renderCampaign() {
        // Loading is shown first. The title views are bound next, then each text field, and the
        // banner image URL last.
        view.showOfferLoading()
        bindCampaignTitles()
        bindTexts()
        // A null bannerImageUrl is passed on as an empty string, not skipped.
        view.showOfferTitle(campaignsData.bannerImageUrl ?: "")
    }

    /** Shows each enabled, non-empty text or hides its field. */
    private fun bindTexts() {
        for (text in campaignsData.texts) {
            // Missing flags and values count as disabled and empty. For example, enabled true with
            // value "" still takes the hiding branch.
            val enabled = text.enabled ?: false
            val value = text.value ?: ""
            val visible = enabled && value.isNotEmpty()
            // A null id becomes "" and any unknown id maps to null. Those entries fall into the
            // empty branch, so their views are neither shown nor hidden.
            when (CampaignTextId.fromId(text.id ?: "")) {
                CampaignTextId.ID_CAMPAIGN_NAME -> {
                    if (visible) view.showOfferCode(value)
                    else view.showOfferPending()
                }
                CampaignTextId.ID_REMAINING -> {
                    if (visible) view.showOfferLink(value)
                    else view.showOfferCount()
                }
                CampaignTextId.ID_TITLE -> {
                    if (visible) view.showOfferImage(value)
                    else view.hideOfferNote()
                }
                CampaignTextId.ID_SUBTITLE -> {
                    if (visible) view.showOfferAction(value)
                    else view.showOfferEmpty()
                }
                CampaignTextId.ID_DISCLAIMER -> {
                    if (visible) view.showOfferNote(value)
                    else view.showOfferFooter()
                }
                CampaignTextId.ID_LEGAL -> {
                    if (visible) view.showOfferDetail(value)
                    else view.hideOffer()
                }
                null -> {}
            }
        }
    }

    private fun bindCampaignTitles() {
        // With no actions the badge gets an empty string, and a null redirect title gives the same
        // for the date.
        view.showOfferBadge(campaignsData.actions.firstOrNull()?.title ?: "")
        view.showOfferDate(campaignsData.redirect.title ?: "")
    }

    /**
     * Each constant's id must equal the incoming text id exactly, including case, for fromId to
     * match it.
     */
    enum class CampaignTextId(val id: String) {
        ID_CAMPAIGN_NAME("campaignName"),
        ID_TITLE("title"),
        ID_REMAINING("remaningTime"),
        ID_SUBTITLE("subtitle"),
        ID_DISCLAIMER("disclaimer"),
        ID_LEGAL("legal");

        companion object {
            /**
             * Scans the constants in declaration order and returns the first whose id equals the
             * argument, or null when none does.
             */
            fun fromId(id: String): CampaignTextId? {
                for (next in CampaignTextId.values()) {
                    if (next.id == id) {
                        return next
                    }
                }
                return null
            }
        }
    }

    companion object
}
