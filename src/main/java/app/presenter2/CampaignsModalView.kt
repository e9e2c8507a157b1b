package app.presenter2

import android.app.Activity

import br.com.quaroro.netapp.data.model.CampaignsData

/**
 * Same members as CampaignsView plus closeModal; navigateAppInitActivity also accepts null.
 */
interface CampaignsModalView : ActivityView {
    fun showLoading()
    fun dismissLoading()
    fun showDialog(title: String, description: String)
    fun showEmptyMessage()
    fun navigateTo(route: Activity)
    fun closeModal()
    fun showSuccessScreen(campaign: CampaignsData)
    fun closeScreen()
    fun navigateAppInitActivity(navigateTo: Activity?)
}
