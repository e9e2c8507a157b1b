package app.presenter2

import android.app.Activity

import br.com.quaroro.netapp.data.model.CampaignsData

interface CampaignsView : ActivityView {
    fun showLoading()
    fun dismissLoading()
    fun showDialog(title: String, description: String)
    fun showEmptyMessage()
    fun navigateTo(route: Activity)
    fun showSuccessScreen(campaign: CampaignsData)
    fun closeScreen()
    /**
     * Accepts a null Activity, whereas navigateTo requires a non-null one.
     */
    fun navigateAppInitActivity(navigateTo: Activity?)
}
