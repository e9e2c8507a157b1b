package app.presenter2

import android.app.Activity
import app.resources.PartnerListVTwoQuery
import app.resources.SelectedForYouQuery
import br.com.quaroro.netapp.domain.model.CategoryPartnerFacelift
import br.com.quaroro.netapp.domain.model.RegistrationInfo

/**
 * What the club home (NewClaroClubeActivity) asks of presenter.ClubPresenter.
 */
interface ClubHomePresenter {
    fun onClubClicked()
    fun filterPartners(partners: List<PartnerListVTwoQuery.Partner>?): List<PartnerListVTwoQuery.Partner>
    fun trackView()
    fun getSelectedForYouType(selectedForYou: SelectedForYouQuery.FeaturedItem): String
    fun loadContent(isReload: Boolean)
    fun onScreenRefresh(isReload: Boolean)
    fun setCurrentScreen(activity: Activity, screenName: String)
    fun onCategoriesClick(registrationInfo: RegistrationInfo)
    fun openDetails()
    fun loadPartners()
    fun mapPartners(partners: List<PartnerListVTwoQuery.Partner>?): List<CategoryPartnerFacelift>
    fun markFirstCategoryActive(
        partners: List<CategoryPartnerFacelift>,
        onClick: (List<PartnerListVTwoQuery.Partner>) -> Unit
    ): List<CategoryPartnerFacelift>
    fun loadSelectedForYou()
    fun onItemClick(item: SelectedForYouQuery.FeaturedItem)
    fun setRegistrationInfo(registrationInfo: RegistrationInfo?)
    fun logTrackedEvent(category: String, action: String, label: String)
    fun getResearchTitle(): String?
    fun showResearchTitle(showResearchTitleDefault: String)
    fun openUrl(url: String)
    fun trackReloadDiscounts()
    fun trackCardRsvp(position: Int, rsvpName: String)
    fun trackSeparatedEvent(section: String?, subSection: String?, position: Int)
    fun trackPartnerPosition(partnerName: String?, position: Int)
    fun trackPartnerClick(name: String?)
    fun trackPartnerModal(partnerName: String?)
    fun trackRedeemPoints()
    fun trackDiscountUse(value: String)
    fun trackDiscountSearch(value: String)
    fun onDestroy()
}
