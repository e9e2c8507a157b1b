/*
 * Declares clearing and performing an action on a given Modem.
 */
package app.presenter2

import br.com.quaroro.netapp.domain.model.Modem

interface ModemActionView : ActivityView {

    fun clearModemAction()

    fun performModemAction(modem: Modem)
}
