package app.campaign.standard

import app.campaign.check.CampaignVisibilityChecker
import app.campaign.eligibility.WinningSetEligibility
import app.promo.PromoCampaignChecker
import br.com.quaroro.netapp.data.model.CampaignsData
import br.com.quaroro.netapp.domain.model.CampaignLayoutData

/**
 * Any campaign that is not one of the special ones (the promo cup, the winning set, or the
 * layout's own campaign): shown when enabled on mobile and its opt-in is absent or done.
 */
class StandardCampaignChecker : CampaignVisibilityChecker {
    override fun isVisibleFor(
        campaign: CampaignsData,
        campaignLayoutData: CampaignLayoutData
    ): Boolean {
        val isSpecial = campaign.campaign == PromoCampaignChecker().getCampaignCode() ||
                campaign.campaign == WinningSetEligibility().getWinningSetCode() ||
                campaign.campaign == campaignLayoutData.campaign
        return !isSpecial &&
                (campaign.enabledMobile ?: false) &&
                (campaign.noFieldOptIn() || campaign.optInDone())
    }
}
