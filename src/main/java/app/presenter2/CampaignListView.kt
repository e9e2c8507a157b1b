package app.presenter2

import br.com.quaroro.netapp.data.model.CampaignsData

/**
 * The campaigns screen keeps the current campaign, shows one of the three promotions and logs
 * events for CampaignListPresenter.
 */
interface CampaignListView : BaseView{
    fun setCampaign(campaign: CampaignsData): Unit
    fun finishScreen(): Unit
    fun showPromoBig22(): Unit
    fun showPromoCopa22(): Unit
    fun showWinningSet(): Unit
    fun trackEvent(category: String, action: String, label: String): Unit
}
