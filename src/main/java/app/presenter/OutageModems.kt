/*
 * Holds a list of outage statuses alongside a list of modems as one value.
 */
package app.presenter

import br.com.quaroro.netapp.domain.model.Modem
import br.com.quaroro.netapp.domain.model.OutageStatus

class OutageModems (
        val outageList: List<OutageStatus>,
        val modemList: List<Modem>)
