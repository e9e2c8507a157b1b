/*
 * Activity-bound modem detail screen with a loading state.
 */
package app.presenter2

import br.com.quaroro.netapp.domain.model.Modem

interface ModemDetailView: ActivityView {
    fun showModemDetail(modem: Modem)
    fun showModemDetailLoading()
}
