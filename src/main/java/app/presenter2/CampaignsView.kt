/*
 * Extends ActivityView; loadCampaign receives CampaignsData, two calls receive an android
 * Activity, and onModalActionSelected takes type and campaign strings.
 */
package app.presenter2

import android.app.Activity

import br.com.quaroro.netapp.data.model.CampaignsData

interface CampaignsView : ActivityView {
    fun loadCampaign(campaignsData: CampaignsData)
    fun onParticipateClick()
    fun onLaterClick()
    fun onModalActionSelected(type: String, campaign: String)
    fun onSeeLaterAccepted()
    fun onSeeLaterDenied()
    fun onSeeLaterModalOpened(activity: Activity)
    fun onActivityReady(activity: Activity)
}
