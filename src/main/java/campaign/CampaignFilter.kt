/*
 * Filters campaign lists two ways: by layout visibility through a fixed list of checkers, and by
 * mobile enablement plus opt-in state.
 */
package campaign

import app.campaign.check.CampaignVisibilityChecker
import app.campaign.eligibility.WinningSetEligibility
import app.campaign.standard.StandardCampaignChecker
import app.promo.PromoCampaignChecker
import br.com.quaroro.netapp.data.model.CampaignsData
import br.com.quaroro.netapp.domain.model.CampaignLayoutData

object CampaignFilter {

    @JvmField
    val FILTERS: List<CampaignVisibilityChecker> = listOf(
        StandardCampaignChecker(),
        PromoCampaignChecker(),
        WinningSetEligibility())

    /**
     * A campaign is kept if any one checker accepts it, in the original order; a null list yields
     * an empty array.
     */
    fun filterCampaigns(campaigns: List<CampaignsData>?, layout: CampaignLayoutData): Array<CampaignsData> {
        val filtered = ArrayList<CampaignsData>()

        campaigns?.forEach { campaign ->
            if (FILTERS.any { it.isVisibleFor(campaign, layout) }) {
                filtered.add(campaign)
            }
        }

        return filtered.toTypedArray()
    }

    fun filterMobileEnabled(campaigns: List<CampaignsData>?): List<CampaignsData> {
        val list = mutableListOf<CampaignsData>()

        if (campaigns != null) {
            for (it in campaigns) {
                // Only an enabledMobile of exactly true passes, and the campaign also needs either
                // no opt-in field or a completed opt-in.
                if (it.enabledMobile == true && (it.noFieldOptIn() || it.optInDone())) {
                    list.add(it)
                }
            }
        }

        return list
    }
}
