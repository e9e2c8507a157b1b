/*
 * Activity contract that takes CampaignsData once through loadCampaign; prepareSeeLater and detach
 * each receive an android Activity, the other calls take type and campaign strings or nothing.
 */
package app.presenter2

import android.app.Activity
import br.com.quaroro.netapp.data.model.CampaignsData

/**
 * What the promo-cup screen asks of CampaignPresenter.
 */
interface CampaignsModalView : ActivityView {
    fun loadCampaign(campaignsData: CampaignsData)
    fun prepareSeeLater(activity: Activity)
    fun selectFirstAction()
    fun selectSecondAction()
    fun sendAction(type: String, campaign: String)
    fun onParticipate()
    fun onLater()
    fun onClose()
    fun detach(activity: Activity)
}
