/*
 * Declares a single check that decides whether a campaign layout is visible for given campaign
 * data.
 */
package app.campaign.check

import br.com.quaroro.netapp.data.model.CampaignsData
import br.com.quaroro.netapp.domain.model.CampaignLayoutData

interface CampaignVisibilityChecker {
    fun isVisibleFor(campaignsData: CampaignsData, campaignLayoutData: CampaignLayoutData): Boolean
}
