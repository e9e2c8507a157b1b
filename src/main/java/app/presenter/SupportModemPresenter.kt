/*
 * Finds a modem among those SupportUseCase returns and shows it, or shows outage text when the
 * lookup fails. start puts the view into its error state with the modem hidden. loadModem resets
 * the view before it subscribes, and stop clears the pending modem settings request held in
 * SupportInMemoryService.
 */
package app.presenter

import app.presenter2.ModemSelectionView
import app.presenter2.WifiSettingsWaitingView
import app.usecase.SupportUseCase
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.data.persistence.runtime.SupportInMemoryService
import br.com.quaroro.netapp.domain.model.Modem

class SupportModemPresenter(
    private val view: WifiSettingsWaitingView,
    private val supportUseCase: SupportUseCase,
    private val firebaseAnalyticsImplService: FirebaseAnalyticsService,
    private val supportInMemoryService: SupportInMemoryService

) : BasePresenter(), ModemSelectionView {

    override fun stop() {
        supportInMemoryService.removeModemSettingsRequest()
    }

    override fun start() {
        view.showModemError()
        view.hideModem()
    }

    override fun loadModem(modem: Modem) {
        view.resetModem()
        supportUseCase.getModems().subscribe({ modems ->
            // Keeps the last modem with the same MAC address, or an empty one if none matches
            var oldModem: Modem = Modem.createEmpty()
            // Every modem is checked, so when two entries share the MAC address, the later one is
            // shown.
            modems.map {
                if (it.macAddress == modem.macAddress) {
                    oldModem = it
                }
            }
            view.showModem(oldModem)
        }, {
            // On failure the view runs rebootModem and then gets the default outage title and
            // subtitle strings.
            view.rebootModem()
            view.showModemSignal(R.string.need_help_default_outage_title, R.string.need_help_default_outage_sub_title)
        })
    }

}
