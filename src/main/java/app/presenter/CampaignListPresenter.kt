/*
 * Walks a view through a campaign list: showCampaigns takes the entry after the current one and
 * start maps its name to a promo screen, finishing when neither fits.
 */
package app.presenter

import app.presenter2.CampaignListView
import app.presenter2.CampaignListContract
import br.com.quaroro.netapp.data.model.CampaignsData

class CampaignListPresenter(
    private val view: CampaignListView
) : BasePresenter(), CampaignListContract {
    /**
     * Shows the campaign that follows the current one, or the end state when there is none.
     */
    override fun showCampaigns(
        campaigns: List<CampaignsData>,
        currentCampaign: CampaignsData,
        parameterizedNameCampaign: String
    ) {
        // With three campaigns and the current one at index 1, the helper gives 2 and 2 <= 2, so
        // index 2 is shown; at index 2 it gives 3 and the screen finishes. A campaign not in the
        // list gives 0, so the first one is shown.
        if (indexOfCampaign(campaigns, currentCampaign) <= campaigns.size - 1) {
            val nextCampaignIndex = campaigns.indexOf(currentCampaign) + 1
            val nextCampaign = campaigns[nextCampaignIndex]
            view.setCampaign(nextCampaign)
            start(nextCampaign, parameterizedNameCampaign)
        } else {
            view.finishScreen()
        }
    }

    override fun start(campaign: CampaignsData, parameterizedNameCampaign: String) {
        // The fixed names are checked first, so a parameterized name equal to one of them opens
        // that promo; any unknown name finishes the screen.
        when (campaign.campaign) {
            "PROMOBIG22" -> view.showPromoBig22()
            "PROMOCOPA22" -> view.showPromoCopa22()
            "WINNING_SET", parameterizedNameCampaign -> view.showWinningSet()
            else -> view.finishScreen()
        }
    }

    private fun indexOfCampaign(
        campaignsList: List<CampaignsData>,
        currentCampaign: CampaignsData
    ): Int {
        return campaignsList.indexOf(currentCampaign) + +1
    }

    override fun onCloseClick(currentCampaign: String?) {
        // A null or unknown campaign name falls to the general category.
        when (currentCampaign) {
            "PROMOBIG22" -> view.trackEvent(
                "acme-app:big-promo22",
                "clique:fechar-aba",
                "fechou-aba"
            )
            "PROMOCOPA22" -> view.trackEvent(
                "acme-app:promo-copa",
                "clique:fechar-aba",
                "fechou-aba"
            )
            else -> view.trackEvent(
                "acme-app:geral",
                "clique:fechar-aba",
                "fechou-aba"
            )
        }

    }

    companion object
}
