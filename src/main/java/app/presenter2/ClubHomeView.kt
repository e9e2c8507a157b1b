package app.presenter2

import app.resources.PartnerListVTwoQuery
import app.resources.RsvpQuery
import app.resources.SelectedForYouQuery
import br.com.quaroro.netapp.domain.model.RegistrationInfo

/**
 * The club home (NewClaroClubeActivity) as presenter.ClubPresenter drives it: the member header,
 * the RSVP card, the partner categories and the "selected for you" list, each with its own loader
 * and empty state.
 */
interface ClubHomeView {
    fun openClub(status: Int)
    fun openDetails(status: Int)
    fun openCategories(registrationInfo: RegistrationInfo)
    fun showLoading(show: Boolean)
    fun showTokenError()
    fun showRsvpEmpty()
    fun showRsvpList(rsvpList: List<RsvpQuery.RsvpEntry>)
    fun openRsvp(position: Int)
    fun showPartners(partners: List<PartnerListVTwoQuery.PartnerCategory>)
    fun showPartnersEmpty()
    fun showPartnerLoader(showLoader: Boolean)
    fun showSelectedForYou(featuredItems: List<SelectedForYouQuery.FeaturedItem>)
    fun showSelectedForYouEmpty()
    fun showSelectedForYouLoader(showLoader: Boolean)
    fun openSelectedForYou(partnerUrl: String, redirectUrl: String, title: String)
    fun openRedeem(
        points: Int,
        balance: Int,
        name: String,
        category: String,
        description: String,
        isDecoderActivation: Boolean,
        type: String?
    )
    fun showRegistrationInfo(registrationInfo: RegistrationInfo)
    fun prepareCategoryAnimation()
    fun startCategoryAnimation()
    fun showError()
    fun showNotRegistered()
    fun onReloadSuccess()
    fun onReloadError()
    fun showUserInfoLoader(showLoader: Boolean)
    fun showSurveyButton(show: Boolean)
    fun setSurveyLink(link: String)
    fun showResearchTitle(title: String)
    fun openUrl(url: String)
}
