/*
 * Turns modem action callbacks into status visibility on the view: performing an action shows the
 * status, and clearing it hides the status again.
 */
package app.presenter

import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.domain.model.Modem

import app.presenter2.ModemActionView
import app.presenter2.StatusView
import app.usecase.RemoteConfigReader

class ModemPresenter(private val view: StatusView,
                     private val firebaseAnalyticsImplService: FirebaseAnalyticsService,
                     private val remoteConfigUseCase: RemoteConfigReader) : BasePresenter(), ModemActionView {

    override fun performModemAction(modem: Modem) {
        view.showStatus()
    }

    /**
     * This is the inverse of performModemAction, so a clear after a perform returns the view to
     * its hidden state.
     */
    override fun clearModemAction() {
        view.hideStatus()
    }

    companion object
}
