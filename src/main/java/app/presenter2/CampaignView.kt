package app.presenter2

import br.com.quaroro.netapp.data.model.CampaignsModalData

/**
 * setupValueText takes the full CampaignsModalData; most other setup calls take single strings or
 * nothing.
 */
interface CampaignView : BaseView {
    fun closeScreen()
    fun setupContainerImageCampaign(redirect: String)
    fun setupValueText(info: CampaignsModalData)
    fun setupContainerMessage()
    fun setupContainerDate(date: String)
    fun setupContainerButton(label: String)
    fun openLink(redirect: String)
    fun showLoading()
    fun hideLoading()
    fun showError()
    fun setupContainerImage()
    fun setupCloseButton()
    fun trackScreenView()
    fun hideContainerDate()
    fun setupContainerTitle(title: String)
    fun setupContainerDescription(description: String)
    fun setupImage(imageUrl: String)
    fun trackClick(label: String)
}
