/*
 * BaseView contract that receives partner, featured and registration data as ready-made lists or
 * models, plus colours, campaign settings, update dialogs, promo bubble and loading state, all
 * through calls returning nothing.
 */
package app.presenter2

import app.resources.PartnerListVTwoQuery
import app.resources.SelectedForYouQuery
import br.com.quaroro.netapp.domain.model.RegistrationInfo

interface RegistrationInfoView : BaseView {
    fun closeScreen()
    /**
     * Categories and partners are nested types of PartnerListVTwoQuery.
     */
    fun setupPartnerCategories(categories: List<PartnerListVTwoQuery.PartnerCategory>)
    fun setupPartners(partners: List<PartnerListVTwoQuery.Partner>)
    fun setupSelectedForYou(selectedForYou: List<SelectedForYouQuery.FeaturedItem>)
    fun setupContainerImageCampaign(redirect: String)
    fun setupAcceptedCampaignTerm(mshown: String)
    fun setupCampaignAccepted(accepted: Boolean)
    fun setupGrayDivider()
    /**
     * Colours are plain Ints; the contract does not mark them as resource ids or packed values.
     */
    fun setupThickDivider(color: Int)
    fun setupBackgroundColor(color: Int)
    fun setupTextColor(color: Int)

    fun setupRegistrationInfo(registrationInfo: RegistrationInfo)
    fun updateRegistrationInfo(registrationInfo: RegistrationInfo)
    fun showForceUpdateGooglePlayServicesDialog()
    fun showForceUpdateDialog(mustShowInAppUpdate: Boolean)
    fun setupBubblePromoSubtitle(subtitle: String)
    fun setupBubblePromoLayout(visible: Boolean)
    /**
     * Seven positional parameters, four of them Strings; naming arguments at call sites avoids
     * silently swapping subtitle, billings, promoValue and link.
     */
    fun setupBubblePromo(
        icon: Int,
        color: Int,
        subtitle: String,
        billings: String,
        promoValue: String,
        visible: Boolean,
        link: String
    )
    fun setupBanner(title: String, description: String, imageUrl: String)
    fun showWeeklyMessage()
    fun requestPermission()
    fun showLoading()
    fun hideLoading()
    fun showError()
    fun setupListeners()
    fun trackScreenView()
    /**
     * Loading has two forms here: the showLoading and hideLoading pair and this Boolean setter.
     */
    fun setLoadingVisible(visible: Boolean)
    fun setRefreshing(refreshing: Boolean)
}
