/*
 * Pushes a modem settings change and reports the outcome through a progress view. showModemInfo
 * hides the progress bar, then sends the request for the given modem. On success it shows the bar
 * again; on failure it completes the progress and sets a default outage title and subtitle.
 * clearModemInfo only resets the progress.
 */
package app.presenter

import app.presenter2.ModemInfoView
import app.presenter2.ProgressView
import app.usecase.SupportUseCase
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.data.model.request.ModemSettingsRequest
import br.com.quaroro.netapp.data.persistence.runtime.SupportInMemoryService
import br.com.quaroro.netapp.domain.model.Modem

class WifiSeparateNetworkWarningPresenter(private val view3: ProgressView,
                        private val supportUseCase: SupportUseCase,
                        private val analyticsService: FirebaseAnalyticsService,
                        private val supportCache: SupportInMemoryService) : BasePresenter(), ModemInfoView {

    override fun clearModemInfo() {
        view3.resetProgress()
    }

    override fun showModemInfo(modem: Modem) {
        view3.hideProgressBar()
        // The request leaves its first four fields null and sets the last to false.
        supportUseCase.updateModemSettings(ModemSettingsRequest(null,null,null,null,false),modem)
                .subscribe({
                    view3.showProgressBar()
                }) {
                    view3.completeProgress()
                    view3.setProgress(R.string.need_help_default_outage_title,R.string.need_help_default_outage_sub_title)
                }
    }

    companion object
}
