/*
 * Shows a campaign only when its code equals PROMOCOPA22 and it is enabled for mobile.
 */
package app.promo

import app.campaign.check.CampaignVisibilityChecker
import br.com.quaroro.netapp.data.model.CampaignsData
import br.com.quaroro.netapp.domain.model.CampaignLayoutData

class PromoCampaignChecker: CampaignVisibilityChecker {
    /**
     * The layout data is ignored, and a null enabledMobile counts as false.
     */
    override fun isVisibleFor(
        campaign: CampaignsData,
        campaignLayoutData: CampaignLayoutData
    ): Boolean =
        ((campaign.campaign == getCampaignCode()) && campaign.enabledMobile ?: false)

    fun getCampaignCode(): String = "PROMOCOPA22"
}
