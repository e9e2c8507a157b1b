package app.main.core.common.presentation.feature

import android.app.Activity
import app.presenter2.ActivityView
import app.presenter2.BaseView
import br.com.quaroro.netapp.data.model.CampaignsData
import br.com.quaroro.netapp.data.model.CampaignsModalData

/**
 * View of the single-campaign screen (activity/CampaignsActivity, the older copy).
 */
interface CampaignsView : BaseView {
    fun openBannerWebView(bannerUrl: String)
    fun showHeader(title: String, subtitle: String)
    fun showBanner(bannerUrl: String)
    fun showModal(seeLater: CampaignsModalData)
    fun showLoading()
    fun hideLoading()
    fun setupButtons()
    fun showError()
    fun closeScreen()
}

/**
 * Contract the single-campaign screen calls.
 */
interface CampaignsPresenter : ActivityView {
    fun loadCampaign(campaignsData: CampaignsData)
    fun onScreenResumed(activity: Activity)
    fun onModalShown(activity: Activity)
    fun onFirstActionClicked()
    fun onSecondActionClicked()
    fun onModalActionClicked(type: String, campaign: String)
    fun onParticipateClicked()
    fun onLaterClicked()
}
