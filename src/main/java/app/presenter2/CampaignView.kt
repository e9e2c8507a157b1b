/*
 * Extends BaseView with calls that set button texts, show or hide each text block, open the
 * banner, toggle loading and close the view, all returning nothing.
 */
package app.presenter2

import br.com.quaroro.netapp.data.model.CampaignsModalData

interface CampaignView : BaseView {
    fun setupButtons()
    fun showBanner(bannerUrl: String)
    fun setParticipateButtonText(value: String)
    fun setLaterButtonText(value: String)
    fun showSuccessText(value: String)
    fun hideCampaignTitle()
    fun showSubtitleText(value: String)
    fun hideSubtitleText()
    fun showDisclaimerText(value: String)
    fun hideDisclaimerText()
    fun showLegalText(value: String)
    fun hideLegalText()
    fun openBanner(bannerUrl: String)
    fun displayLoading()
    fun dismissLoading()
    fun closeCampaignView()
    fun showGenericError()
    /**
     * The one call here taking a CampaignsModalData instead of strings or nothing.
     */
    fun showSeeLaterModal(seeLater: CampaignsModalData)
}
