/*
 * Decides campaign visibility: the code must match the fixed winning-set code or the layout's
 * campaign, mobile must be enabled, and opt-in must be absent or not yet done.
 */
package app.campaign.eligibility

import app.campaign.check.CampaignVisibilityChecker
import br.com.quaroro.netapp.data.model.CampaignsData
import br.com.quaroro.netapp.domain.model.CampaignLayoutData

class WinningSetEligibility : CampaignVisibilityChecker {
    override fun isVisibleFor(
        campaign: CampaignsData,
        campaignLayoutData: CampaignLayoutData
    ): Boolean {
        val isCampaign = campaign.campaign == getWinningSetCode() ||
                campaign.campaign == campaignLayoutData.campaign

        // A null enabledMobile counts as false, which hides the campaign even when its code
        // matches.
        return isCampaign &&
                (campaign.enabledMobile ?: false) &&
                (campaign.noFieldOptIn() || campaign.optInNotDone())
    }

    fun getWinningSetCode() : String = "WINNING_SET"
}
