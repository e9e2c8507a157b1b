package app.presenter2

import br.com.quaroro.netapp.domain.model.ContactInformation

/**
 * The home info card as HomeCardPresenter drives it.
 */
interface AccountRepository : BaseView {
    fun setupCardClick()
    fun setNavigationVisible(isVisible: Boolean)
    fun openCovidPage()
    fun onAddressChangeClick()
    fun reloadContent()
    fun openPersonalData(contactInformation: ContactInformation)
    fun showEmailPhoneError()
}
