/*
 * Maps each ServiceDetailView call onto one AddressView call: hiding details shows the address
 * loader, refreshing shows the empty state, and a status update re-renders the address.
 */
package app.presenter

import app.domain.HelpProductType
import app.presenter2.AddressView
import app.presenter2.ServiceDetailView

class DetailPresenter(private val view: AddressView) : BasePresenter(), ServiceDetailView {
    override fun hideServiceDetails() = view.showAddressLoading()
    override fun showServiceStatus(helpProductType: HelpProductType?) {
        // The address is hidden before it is shown with the new product type.
        view.hideAddress()
        view.showAddress(helpProductType)
    }
    override fun refreshServiceDetails() = view.showAddressEmpty()
}
