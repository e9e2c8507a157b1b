package app.presenter2

import br.com.quaroro.netapp.data.model.CampaignsData

/**
 * showCampaignInfo takes the category, description and info strings in that order.
 */
interface CampaignListView : BaseView{
    fun showEmptyCampaigns(): Unit
    fun showLoading(): Unit
    fun hideLoading(): Unit
    fun showError(): Unit
    fun showCampaign(it: CampaignsData): Unit
    fun showCampaignInfo(category: String, description: String, info: String): Unit
}
