/*
 * Presents band steering information for a modem, with its messages taken from remote config. The
 * remaining contract calls each map to a single view call, and the presenter holds no state.
 */
package app.presenter

import android.app.Activity
import app.presenter2.BandSteeringView
import app.presenter2.BandSteeringContract
import app.usecase.RemoteConfigReader
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.domain.model.Modem

class BandSteeringPresenter(private val view: BandSteeringView, private val firebaseAnalyticsImplService: FirebaseAnalyticsService, private val remoteConfigUseCase: RemoteConfigReader) : BasePresenter(), BandSteeringContract {
    companion object {
        private const val PATH_LABEL = "/suporte/configurar-wifi/bandsteering"
    }

    /**
     * Messages come from remote config. The view is shown first and then the highlights are
     * bound, in that order.
     */
    override fun showModem(modem: Modem?) {
        val messages = remoteConfigUseCase.bandSteeringMessages
        view.showModemInfo(modem, messages)
        view.bindHighlights()
    }

    override fun initView() = view.bindListeners()

    override fun onConfirmClick() = view.close()

    /**
     * Nothing is loaded here; the call only asks the view to dial.
     */
    override fun loadData() = view.dialPhone()

    /**
     * Reports the fixed band steering path as the current analytics screen.
     */
    override fun attachActivity(activity: Activity) = firebaseAnalyticsImplService.setCurrentScreen(activity, PATH_LABEL)
}
