/*
 * Activity contract for partner listing, search, the registration form and tracking. Several calls
 * return values: filtered or set-up partner lists, categories, an address and the contract number.
 */
package app.presenter2

import android.app.Activity

import app.resources.PartnerListVTwoQuery
import br.com.quaroro.netapp.domain.model.CategoryPartnerFacelift
import br.com.quaroro.netapp.domain.model.RegistrationInfo

interface PartnerView : ActivityView {

    fun resetCategories()

    /**
     * Returns a list, so callers use the result rather than the argument.
     */
    fun filterPartners(partners: List<PartnerListVTwoQuery.Partner>): List<PartnerListVTwoQuery.Partner>

    fun getPartnerAddress(partner: PartnerListVTwoQuery.Partner): String

    fun setupContractVisible(visible: Boolean)

    fun dismissProgress()

    fun filterByName(name: String)

    fun showNoPartners()

    fun setupTitle(text: String)

    /**
     * Returns the categories, while partners reach the caller through the onPartnersLoaded
     * callback rather than the return value.
     */
    fun setupCategories(
        partnerCategories: List<CategoryPartnerFacelift>,
        onPartnersLoaded: (List<PartnerListVTwoQuery.Partner>) -> Unit
    ): List<CategoryPartnerFacelift>

    fun setupSearchVisible(visible: Boolean)

    fun resetSearchInfo()

    fun navigateTo(it: PartnerListVTwoQuery.Partner)

    fun setupContractEditText(text: String)

    fun showForm()

    fun setupRegistrationInfo(registrationInfo: RegistrationInfo)

    fun setupSearchTitle(text: String)

    fun trackEvent(category: String, action: String, label: String)

    /**
     * Returns the contract number as a non-null String.
     */
    fun getContractNumber(): String

    fun cleanFields()

    fun updateRegistrationInfo(registrationInfo: RegistrationInfo)

    fun hideForm()

    fun setupSearchText(text: String)

    fun showPartnerLogo(logoUrl: String)

    /**
     * text and amount arrive together in one call.
     */
    fun setupSearchInfo(text: String, amount: Int)

    /**
     * card number and flow are strings; position is an Int.
     */
    fun openCarousel(cardNumber: String, flow: String, position: Int)

    fun setCurrentScreen(activity: Activity, screenName: String)

    fun setupImage(position: Int, imageUrl: String)

    /**
     * Same shape as filterPartners: takes and returns a partner list.
     */
    fun setupPartners(partners: List<PartnerListVTwoQuery.Partner>): List<PartnerListVTwoQuery.Partner>
}
