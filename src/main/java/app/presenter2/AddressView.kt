/*
 * Address panel for an optional help product type, with loading, empty and hidden states.
 */
package app.presenter2

import app.domain.HelpProductType

interface AddressView: BaseView {
    fun showAddress(serviceType: HelpProductType?)
    fun showAddressLoading()
    fun hideAddress()
    fun showAddressEmpty()
}
