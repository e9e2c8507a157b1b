package app.presenter2

import br.com.quaroro.netapp.data.model.CsatRemoteInfo
import br.com.quaroro.netapp.domain.model.Modem

/**
 * View of ModemListPresenter (the Wi-Fi modem list screen). showLoading hides the loading view
 * and shows the list container; showWifiList does the reverse.
 */
interface WifiListView : BaseView {
    fun setupToolbar()
    fun trackScreenView()
    fun setSurveyData(csatData: CsatRemoteInfo)
    fun showLoading()
    fun showWifiList()
    fun showModemList(modemList: List<Modem>)
    fun showEmptyState()
    fun showLoadError(errorCode: Int, detailCode: Int)
    fun onOptionSelected(label: String)
}
