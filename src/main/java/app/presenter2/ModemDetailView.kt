package app.presenter2

import br.com.quaroro.netapp.domain.model.Modem

interface ModemDetailView: ActivityView {
    /**
     * modem may be null, so the detail screen has to handle null.
     */
    fun showModemDetail(modem: Modem?)
    fun showModemDetailLoading()
}
