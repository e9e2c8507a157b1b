/*
 * Three calls; only loadModem takes input, a single Modem.
 */
package app.presenter2

import br.com.quaroro.netapp.domain.model.Modem

interface ModemSelectionView : ActivityView {
    fun start()
    fun loadModem(modem: Modem)
    fun stop()
}
