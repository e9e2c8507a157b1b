/*
 * Base view for choosing a Modem, with clearing and a selection error.
 */
package app.presenter2

import br.com.quaroro.netapp.domain.model.Modem

interface WifiSettingsWarningView: BaseView {
    fun showModemChoices()
    fun clearModemSelection()
    fun showModemSelectionError()
    fun selectModem(modem: Modem)
}
