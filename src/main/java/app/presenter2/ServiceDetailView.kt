/*
 * Activity-bound service status for an optional product type, with hide and refresh calls.
 */
package app.presenter2

import app.domain.HelpProductType

interface ServiceDetailView: ActivityView {
    fun showServiceStatus(serviceType: HelpProductType?)
    fun hideServiceDetails()
    fun refreshServiceDetails()
}
