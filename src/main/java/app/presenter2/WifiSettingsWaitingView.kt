/*
 * Declares a modem view with signal strength and quality, error, reset, reboot and hide calls.
 */
package app.presenter2

import br.com.quaroro.netapp.domain.model.Modem

interface WifiSettingsWaitingView : BaseView {

    fun showModem(modem: Modem)

    fun resetModem()
    fun showModemSignal(strength: Int, quality: Int)
    fun showModemError()
    fun hideModem()
    fun rebootModem()
}
