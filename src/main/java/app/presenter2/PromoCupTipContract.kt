/*
 * Declares opening campaigns from an Activity, showing CampaignsData or an empty state, and hiding
 * them.
 */
package app.presenter2

import android.app.Activity
import br.com.quaroro.netapp.data.model.CampaignsData

interface PromoCupTipContract : ActivityView {

    fun openCampaigns(context: Activity)

    fun showCampaignsEmpty()
    fun showCampaignsData(data: CampaignsData)
    fun hideCampaigns()
}
