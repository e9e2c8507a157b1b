/*
 * Chooses what the Wi-Fi warning view shows for a modem, based on its Wi-Fi type and a remote
 * config flag.
 */
package app.presenter

import app.presenter2.ModemDetailView
import app.presenter2.WifiSettingsWarningView
import app.usecase.RemoteConfigReader
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.domain.model.Modem

class WifiSettingsWarningPresenter(
    private val view: WifiSettingsWarningView,
    private val firebaseAnalyticsImplService: FirebaseAnalyticsService,
    private val remoteConfigUseCase: RemoteConfigReader
) : BasePresenter(), ModemDetailView {

    /**
     * Returns whatever showModemSelectionError returns.
     */
    override fun showModemDetailLoading() = view.showModemSelectionError()

    override fun showModemDetail(modem: Modem) {
        // Only STEERING modems read isSearchEnabled: true selects the modem and false shows the
        // choices. Every other type clears the selection.
        when (modem.wifiType) {
            Modem.WifiType.STEERING -> {
                if (remoteConfigUseCase.isSearchEnabled) {
                    view.selectModem(modem)
                } else {
                    view.showModemChoices()
                }
            }
            else -> {
                view.clearModemSelection()
            }
        }
    }

    companion object

}
