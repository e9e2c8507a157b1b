package app.presenter2

import br.com.quaroro.netapp.domain.model.Modem

interface ModemSelectionView : ActivityView {
    fun showModemList()
    /**
     * Receives a Modem; showModemList and showEmptyState take no arguments.
     */
    fun navigateToModemConfiguration(modem: Modem)
    fun showEmptyState()
}
