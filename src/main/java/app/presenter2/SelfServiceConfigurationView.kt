/*
 * Modem list on a base view, with loading, empty, hidden and refresh states.
 */
package app.presenter2

import br.com.quaroro.netapp.domain.model.Modem

interface SelfServiceConfigurationView: BaseView {
    fun showModems(modemList: List<Modem>)
    fun showModemLoading()
    fun showModemEmpty()
    fun hideModemList()
    fun refreshModems()
}
