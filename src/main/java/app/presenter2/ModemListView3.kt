package app.presenter2

import br.com.quaroro.netapp.domain.model.Modem

/**
 * Members omit an explicit Unit return type, which Kotlin treats the same as declaring Unit.
 */
interface ModemListView3: ActivityView {
    fun showEmpty()
    fun showModems(resultModem: List<Modem>)
}
