package app.presenter2

import br.com.quaroro.netapp.domain.model.Modem

interface ModemSelectionView2: BaseView {
    fun showModemChoices()
    fun clearModemSelection()
    fun showModemSelectionError()
    /**
     * modem may be null, so a selection call can carry no modem.
     */
    fun selectModem(modem: Modem?)
}
