package app.presenter2

import br.com.quaroro.netapp.data.model.BandSteeringMessages
import br.com.quaroro.netapp.domain.model.Modem

/**
 * Band steering is shown from a Modem together with BandSteeringMessages.
 */
interface BandSteeringView : BaseView {
    fun showBandSteering(modem: Modem, value: BandSteeringMessages): Unit
    fun showLoading(): Unit
    fun showError(): Unit
    fun finishWizard(): Unit
    fun close(): Unit
}
