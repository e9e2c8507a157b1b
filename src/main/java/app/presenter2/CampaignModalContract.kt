package app.presenter2

import android.app.Activity

import br.com.quaroro.netapp.data.model.CampaignsData

interface CampaignModalContract: ActivityView {
    /**
     * item is required, and so are both Activity parameters below.
     */
    fun showModalCampaign(item: CampaignsData)
    fun showModalDialog(activity: Activity)
    fun startModal(activity: Activity)
    fun dismissModal()
    fun hideModal()
    /**
     * type and campaign are both required and cannot be null.
     */
    fun onCampaignAction(type: String, campaign: String)
    fun showModalLoading()
    fun showModalEmpty()
}
