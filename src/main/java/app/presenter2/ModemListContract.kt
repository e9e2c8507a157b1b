package app.presenter2

import br.com.quaroro.netapp.domain.model.Modem

/**
 * What the Wi-Fi modem list screen asks of ModemListPresenter.
 */
interface ModemListContract: ActivityView {
    fun showModems(modems: List<Modem>?)
    fun onResume()
    fun onRetry()
}
