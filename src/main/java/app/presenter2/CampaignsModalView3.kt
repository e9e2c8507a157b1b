package app.presenter2

import android.app.Activity

import br.com.quaroro.netapp.data.model.CampaignsData

interface CampaignsModalView3: ActivityView {
    /**
     * item is required, while both Activity parameters below may be null.
     */
    fun showModalCampaign(item: CampaignsData)
    fun showModalDialog(activity: Activity?)
    fun startModal(activity: Activity?)
    fun dismissModal()
    fun hideModal()
    /**
     * message and code are both required and cannot be null.
     */
    fun showModalMessage(message: String, code: String)
    fun showModalLoading()
    fun showModalEmpty()
}
