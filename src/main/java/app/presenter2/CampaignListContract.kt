/*
 * Campaign-list contract on ActivityView; start takes a campaign together with its parameterized
 * name, and onCloseClick accepts a null campaign name.
 */
package app.presenter2

import br.com.quaroro.netapp.data.model.CampaignsData

interface CampaignListContract : ActivityView {
    fun start(campaign: CampaignsData, parameterizedNameCampaign: String): Unit
    fun showCampaigns(campaigns: List<CampaignsData>, selected: CampaignsData, origin: String): Unit
    fun onCloseClick(currentCampaign: String?): Unit
}
