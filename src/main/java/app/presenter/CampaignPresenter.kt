/*
 * Drives a campaign modal. loadCampaign stores the CampaignsData and pushes its button title,
 * redirect title, text entries and banner URL to the view. The button and link handlers log fixed
 * Firebase analytics events. onParticipate picks a path from the campaign's "tipo" metadata: it
 * either opens the redirect URL or calls participateNow. sendAction hands an action to the use
 * case and reacts through the view on success or failure. loadCampaign must run before any method
 * that reads campaignsData.
 */
package app.presenter

import android.app.Activity

import app.presenter2.CampaignsModalView
import app.presenter2.PromoCupView
import app.usecase.CampaignsFacade

import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.data.model.CampaignsData

class CampaignPresenter(private val view: PromoCupView, private val campaignsUseCase: CampaignsFacade, private val firebaseAnalyticsService: FirebaseAnalyticsService) : BasePresenter(), CampaignsModalView {

    /**
     * Set only by loadCampaign; every other method that reads it throws if it runs before a
     * campaign has been loaded.
     */
    private lateinit var campaignsData: CampaignsData

    /**
     * Only reports the modal's screen name for the given activity and reads no campaign state.
     */
    override fun prepareSeeLater(activity: Activity) {
        firebaseAnalyticsService.setCurrentScreen(activity, "/acme-copa/participe-da-promocao/modal")
    }

    override fun loadCampaign(campaignsData: CampaignsData) {
        // The field is stored before showCampaign because showCampaign and every helper it calls
        // read it.
        this.campaignsData = campaignsData
        showCampaign()
    }

    fun showCampaignTitles() {
        // Button text comes from the first action only. With no actions the view still gets
        // called, with an empty string.
        view.showButtonText(campaignsData.actions.firstOrNull()?.title ?: "")

        // The nested run blocks only bring the redirect's title into scope; a null title is passed
        // as "".
        campaignsData.redirect.run {
            run {
                view.showImageUrl(title ?: "")
            }
        }
    }

    fun applyCampaignTexts() {
        campaignsData.texts.forEach { text ->
            val isVisible = text.enabled == true && (text.value ?: "").isNotEmpty()

            // A null id or an id outside CampaignTextId maps to null and is ignored. Visible needs
            // enabled to be exactly true and a non-empty value, so enabled = null with value "X"
            // takes the else branch.
            when (text.id?.let { CampaignTextId.fromId(it) }) {
                CampaignTextId.ID_CAMPAIGN_NAME -> when {
                    isVisible -> view.showDate(text.value ?: "")
                    else -> view.openCampaign()
                }
                CampaignTextId.ID_SUBTITLE -> when {
                    isVisible -> view.showMessage(text.value ?: "")
                    else -> view.showContent()
                }
                CampaignTextId.ID_DISCLAIMER -> when {
                    isVisible -> view.showDescription(text.value ?: "")
                    else -> view.showRetry()
                }
                CampaignTextId.ID_LEGAL -> when {
                    isVisible -> view.showSubtitle(text.value ?: "")
                    else -> view.hideContent()
                }
                null -> {}
            }
        }
    }

    fun showCampaign() {
        // Order is fixed: showLoading, then the titles, then the texts, and last the banner URL
        // passed to showTitle.
        view.showLoading()
        showCampaignTitles()
        applyCampaignTexts()
        view.showTitle(campaignsData.bannerImageUrl ?: "")
    }

    override fun sendAction(type: String, campaign: String) {
        // hideLoading runs before the request is made, not when it completes.
        view.hideLoading()

        // Both outcomes call reloadCampaigns. Success calls showEmptyState first, and failure
        // calls dismissModal afterwards.
        campaignsUseCase
            .getCampaignAction(type, campaign)
            .subscribe(
                {
                    view.showEmptyState()
                    view.reloadCampaigns()
                },
                {
                    view.reloadCampaigns()
                    view.dismissModal()
                }
            )
    }

    override fun onParticipate() {
        // Any type other than exactly "EASTEREGG" takes the redirect path, including "" when no
        // "tipo" entry exists. The early return means participateNow runs only for "EASTEREGG".
        if (getCampaignType() != "EASTEREGG") {
            openRedirectUrl()
            // showEmptyState runs even when the redirect has no URL and openRedirectUrl did
            // nothing.
            view.showEmptyState()
            return
        }

        participateNow()
    }

    fun participateNow() {
        firebaseAnalyticsService.logEvent("minha-acme-app:acme-copa", "clique:botao", "modal-acme-copa:participar-agora")
        view.showError()
    }

    fun getCampaignType(): String {
        // The first metadata entry with id "tipo" wins; a missing entry or a null value yields "".
        return campaignsData.metadata.firstOrNull { it.id == "tipo" }?.value ?: ""
    }

    fun openRedirectUrl() {
        campaignsData.redirect.run {
            // The event and showLink fire only for a non-null URL; an empty string still passes.
            url?.run {
                firebaseAnalyticsService.logEvent("minha-acme-app:acme-copa", "clique:botao", "modal-acme-copa:participar-agora")
                view.showLink(this)
            }
        }
    }

    override fun selectSecondAction() {
        firebaseAnalyticsService.logEvent("minha-acme-app:acme-copa", "clique:link:modal", "modal-acme-copa:participe-da-promocao:ver-daqui-7-dias")
    }

    override fun onLater() {
        // Does nothing when modalAction or its modal is null. Otherwise it logs and passes the
        // modal object to showCampaigns.
        campaignsData.modalAction?.modal?.run {
            firebaseAnalyticsService.logEvent("minha-acme-app:acme-copa", "clique:link", "modal-acme-copa:mais-tarde")
            view.showCampaigns(this)
        }
    }

    override fun selectFirstAction() {
        firebaseAnalyticsService.logEvent("minha-acme-app:acme-copa", "clique:botao:modal", "modal-acme-copa:participe-da-promocao:ok-entendi")
    }

    /**
     * Only reports a screen name and leaves campaignsData in place.
     */
    override fun detach(activity: Activity) {
        firebaseAnalyticsService.setCurrentScreen(activity, "/acme-copa/isca")
    }

    override fun onClose() {
        firebaseAnalyticsService.logEvent("minha-acme-app:acme-copa", "clique:fechar-aba", "fechou-aba")
    }

    companion object {}

    enum class CampaignTextId(val id: String) {
        ID_CAMPAIGN_NAME("campaignName"),
        ID_SUBTITLE("subtitle"),
        ID_DISCLAIMER("disclaimer"),
        ID_LEGAL("legal");

        companion object {
            /**
             * Does a linear, case-sensitive exact match on id, e.g. "legal" gives ID_LEGAL while
             * "Legal" gives null.
             */
            fun fromId(id: String) = values().firstOrNull { it.id == id }
        }
    }
}
