/*
 * Activity-bound service address and schedule, each shown for an optional help product type.
 */
package app.presenter2

import app.domain.HelpProductType

interface ServiceAddressView: ActivityView {
    fun showServiceAddress(serviceType: HelpProductType?)
    fun showServiceSchedule(serviceType: HelpProductType?)
    fun hideServiceAddress()
}
