/*
 * Band-steering view on BaseView; showModemInfo accepts a null Modem and null
 * BandSteeringMessages, and every other member takes no arguments.
 */
package app.presenter2

import br.com.quaroro.netapp.data.model.BandSteeringMessages
import br.com.quaroro.netapp.domain.model.Modem

interface BandSteeringView : BaseView {
    fun showModemInfo(modem: Modem?, messages: BandSteeringMessages?): Unit
    fun bindHighlights(): Unit
    fun bindListeners(): Unit
    fun dialPhone(): Unit
    fun close(): Unit
}
