/*
 * Service order on a base view for an optional product type, with loading and error states.
 */
package app.presenter2

import app.domain.HelpProductType

interface ServiceOrderView: BaseView {
    fun showServiceOrder(serviceType: HelpProductType?)
    fun showServiceLoading()
    fun hideServiceLoading()
    fun showServiceError()
}
