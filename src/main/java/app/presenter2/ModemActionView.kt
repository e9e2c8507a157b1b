package app.presenter2

import br.com.quaroro.netapp.domain.model.Modem

interface ModemActionView : ActivityView {

    fun clearModemAction()

    /**
     * The Modem may be null, so implementers must handle that case.
     */
    fun performModemAction(modem: Modem?)
}
