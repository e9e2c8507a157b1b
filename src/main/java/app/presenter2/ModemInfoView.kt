/*
 * Declares clearing and showing a Modem's information.
 */
package app.presenter2

import br.com.quaroro.netapp.domain.model.Modem

interface ModemInfoView : ActivityView {

    fun clearModemInfo()

    fun showModemInfo(modem: Modem)
}
