/*
 * Declares a campaign modal that receives CampaignsModalData or individual text, image, link and
 * date fields, switches among loading, error, empty, retry and content states, and can be
 * dismissed, opened or reloaded.
 */
package app.presenter2

import br.com.quaroro.netapp.data.model.CampaignsModalData

interface PromoCupView : BaseView {

    fun showLoading()
    fun showError()
    fun showCampaigns(campaigns: CampaignsModalData)
    fun showTitle(title: String)
    fun showSubtitle(subtitle: String)
    fun showMessage(message: String)
    fun hideContent()
    fun showContent()
    fun showEmptyState()
    fun dismissModal()
    fun openCampaign()
    fun showButtonText(text: String)
    fun reloadCampaigns()
    fun showRetry()

    fun showImageUrl(url: String)
    fun showLink(link: String)
    fun showDescription(description: String)
    fun hideLoading()
    fun showDate(date: String)
}
