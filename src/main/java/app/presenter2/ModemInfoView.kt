package app.presenter2

import br.com.quaroro.netapp.domain.model.Modem

interface ModemInfoView : ActivityView {

    fun clearModemInfo()

    /**
     * Accepts a null Modem, so implementers must handle that case.
     */
    fun showModemInfo(modem: Modem?)
}
