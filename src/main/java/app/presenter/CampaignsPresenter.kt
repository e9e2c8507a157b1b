/*
 * Presents a campaign screen. loadCampaign stores the CampaignsData and pushes its banner, button
 * titles and per-id texts to the CampaignView. The click handlers later read that same stored data
 * to decide whether to log an analytics event and open a link or a modal. Texts are routed by
 * matching their id against CampaignTextId, and unknown ids are ignored. Modal actions go through
 * CampaignsFacade, with loading shown before subscribing and dismissed on either outcome. The
 * screen-tracking calls take the Activity directly and never touch the stored campaign.
 */
package app.presenter

import android.app.Activity
import app.presenter2.CampaignView
import app.presenter2.CampaignsView
import app.usecase.CampaignsFacade
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.data.model.CampaignsData

class CampaignsPresenter(
    private val view: CampaignView,
    private val campaignsUseCase: CampaignsFacade,
    private val firebaseAnalyticsService: FirebaseAnalyticsService
) : BasePresenter(), CampaignsView {

    /**
     * Must be set by loadCampaign before any other method runs, because reading a lateinit
     * property that was never set throws UninitializedPropertyAccessException.
     */
    lateinit var campaignsData: CampaignsData

    /**
     * Replaces any previously loaded campaign and re-renders everything from it, so calling it
     * again with new data refreshes the whole view.
     */
    override fun loadCampaign(campaignsData: CampaignsData) {
        this.campaignsData = campaignsData
        renderCampaign()
    }

    /**
     * The order is button setup, then titles, then texts, then the banner. A null banner URL is
     * passed on as an empty string rather than skipped.
     */
    private fun renderCampaign() {
        view.setupButtons()
        showCampaignTitles()
        applyCampaignTexts()
        view.showBanner(campaignsData.bannerImageUrl.orEmpty())
    }

    private fun showCampaignTitles() {
        // Only the first entry of actions supplies the later-button title. An empty actions list
        // or a null title gives an empty string.
        view.setLaterButtonText(campaignsData.actions.firstOrNull()?.title.orEmpty())
        view.setParticipateButtonText(campaignsData.redirect.title.orEmpty())
    }

    private fun applyCampaignTexts() =
        campaignsData.texts.forEach { campaignText ->
            val enable = campaignText.enabled ?: false
            val value = campaignText.value.orEmpty()
            // A text is shown only when enabled is true and the value is non-empty. For example,
            // enabled=true with value null yields show=false, so the matching hide method runs
            // instead.
            val show = enable && value.isNotEmpty()
            // An id that is null or not one of the four CampaignTextId ids maps to null and leaves
            // the view untouched. When several texts share an id, each is applied in list order,
            // so the last one wins.
            when (campaignText.id?.let { CampaignTextId.fromId(it) }) {
                CampaignTextId.ID_CAMPAIGN_NAME -> if (show) view.showSuccessText(value) else view.hideCampaignTitle()
                CampaignTextId.ID_SUBTITLE -> if (show) view.showSubtitleText(value) else view.hideSubtitleText()
                CampaignTextId.ID_DISCLAIMER -> if (show) view.showDisclaimerText(value) else view.hideDisclaimerText()
                CampaignTextId.ID_LEGAL -> if (show) view.showLegalText(value) else view.hideLegalText()
                null -> {}
            }
        }

    override fun onParticipateClick() {
        // Without a redirect URL the click does nothing at all, not even the analytics event.
        campaignsData.redirect.url?.let {
            firebaseAnalyticsService.logEvent(
                "minha-alfa-app:trinca-premiada",
                "clique:botao",
                "participar-agora"
            )
            view.openBanner(it)
        }
    }

    override fun onModalActionSelected(type: String, campaign: String) {
        view.displayLoading()
        // The returned subscription is not stored. Success closes the campaign view and then
        // dismisses loading, while failure dismisses loading and then shows a generic error.
        campaignsUseCase.getCampaignAction(type, campaign).subscribe(
            {
                view.closeCampaignView()
                view.dismissLoading()
            },
            {
                view.dismissLoading()
                view.showGenericError()
            }
        )
    }

    override fun onLaterClick() {
        // The later click is a no-op when modalAction or its modal is null, so the event is logged
        // only when the modal is actually shown.
        campaignsData.modalAction?.modal?.let {
            firebaseAnalyticsService.logEvent(
                "minha-alfa-app:trinca-premiada",
                "clique:link",
                "mais-tarde"
            )
            view.showSeeLaterModal(it)
        }
    }

    /**
     * Accepting or denying the see-later modal only logs its analytics event; neither changes the
     * view or the stored campaign.
     */
    override fun onSeeLaterAccepted() = firebaseAnalyticsService.logEvent(
        "minha-alfa-app:trinca-premiada",
        "clique:botao:modal",
        "participe-da-promocao:ok-entendi"
    )

    override fun onSeeLaterDenied() {
        firebaseAnalyticsService.logEvent(
            "minha-alfa-app:trinca-premiada",
            "clique:link:modal",
            "participe-da-promocao:ver-daqui-7-dias"
        )
    }

    override fun onActivityReady(activity: Activity) =
        firebaseAnalyticsService.setCurrentScreen(activity, "/trinca-premiada")

    override fun onSeeLaterModalOpened(activity: Activity) =
        firebaseAnalyticsService.setCurrentScreen(activity, "/trinca-premiada/participe-da-promocao/modal")

    /**
     * Maps the string ids carried by campaign texts to the four text slots that applyCampaignTexts
     * handles.
     */
    enum class CampaignTextId(val id: String) {
        ID_CAMPAIGN_NAME("campaignName"),
        ID_SUBTITLE("subtitle"),
        ID_DISCLAIMER("disclaimer"),
        ID_LEGAL("legal");

        companion object {
            /**
             * Performs a linear search over values() with an exact, case-sensitive comparison, so
             * "Subtitle" returns null.
             */
            fun fromId(id: String) = values().firstOrNull { it.id == id }
        }
    }
}
