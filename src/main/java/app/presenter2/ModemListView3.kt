package app.presenter2

import br.com.quaroro.netapp.domain.model.Modem

/**
 * What the Wi-Fi modem list screen asks of ModemListPresenter.
 */
interface ModemListView3: ActivityView {
    fun showModems(modems: List<Modem>?)
    fun onResume()
    fun onRetry()
}
