package navigation

import androidx.fragment.app.Fragment
import app.campaign.BigPromoFragment
import app.campaign.CampaignModalFragment
import app.campaign.PromoCupFragment
import app.campaign.PromoCupTipFragment
import br.com.quaroro.netapp.data.model.CampaignsData
import br.com.quaroro.netapp.domain.model.CampaignLayoutData
import ru.terrakok.cicerone.android.support.SupportAppScreen

/**
 * The campaign screens CampaignsActivity navigates to inside campaigns_container. Each key carries
 * the campaign name, so the same screen for another campaign is a different back-stack entry.
 */

/** The cup promotion's tip, shown again when the cup promotion reports an error. */
class ShowCampaignCommand(private val campaign: CampaignsData) : SupportAppScreen() {
    override val screenKey: String get() = "show:" + campaign.campaign
    override fun getFragment(): Fragment = PromoCupTipFragment.newInstance(campaign)
}

/** The PROMOBIG22 promotion. */
class HideCampaignCommand(private val campaign: CampaignsData) : SupportAppScreen() {
    override val screenKey: String get() = "big:" + campaign.campaign
    override fun getFragment(): Fragment = BigPromoFragment.newInstance(campaign)
}

/** The PROMOCOPA22 promotion. */
class CloseCampaignCommand(private val campaign: CampaignsData) : SupportAppScreen() {
    override val screenKey: String get() = "cup:" + campaign.campaign
    override fun getFragment(): Fragment = PromoCupFragment.newInstance(campaign)
}

/** A campaign drawn from the remote layout (WINNING_SET or the parameterised campaign). */
class LayoutCampaignCommand(
    private val campaign: CampaignsData,
    private val layout: CampaignLayoutData
) : SupportAppScreen() {
    override val screenKey: String get() = "layout:" + campaign.campaign
    override fun getFragment(): Fragment = CampaignModalFragment.newInstance(campaign, layout)
}
