/*
 * Declares a modem list screen that receives the Modem list and per-modem fields such as name,
 * brand, serial, address, owner and status, plus outage data as OutageStatus. Loading, progress,
 * empty, error, retry and success each have their own calls, while selection and enabling are set
 * by Boolean. Several members take a nullable title, serial or address, so the view must handle
 * absent values.
 */
package app.presenter2

import br.com.quaroro.netapp.domain.model.Modem
import br.com.quaroro.netapp.domain.model.OutageStatus

interface ModemListView : BaseView {

    fun showModemsLoading()

    fun setModemsEnabled(enabled: Boolean)
    fun showModemsEmpty()
    fun hideModemsLoading()
    fun clearModems()
    fun showModemsError()
    fun refreshModems()
    fun showModemName(name: String)
    fun showModemOutage(outage: OutageStatus)
    /**
     * The list and its elements are non-null.
     */
    fun showModems(modems: List<Modem>)
    fun hideModems()
    fun showModemRow(title: String, value: String)
    fun showModemListRetry()
    /**
     * message is required while title may be null, as in showModemStatus and showModemOwner.
     */
    fun showModemDetail(message: String, title: String?)
    fun showModemListEmpty()
    fun showModemSerial(serial: String?)
    fun setModemSelectable(status: Boolean)
    fun showModemBrand(title: String)
    fun hideModemList()
    /**
     * The error is an Int; the detail may be null.
     */
    fun showModemOutageDetail(modemError: String, error: Int, modemErrorDetail: OutageStatus?)
    fun showModemAddress(address: String?)
    fun showModemListProgress()
    fun hideModemListProgress()
    fun showModemStatus(message: String, title: String?)
    fun showModemOwner(message: String, title: String?)
    fun showModemListSuccess()
}
