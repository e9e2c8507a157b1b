/*
 * Fills the modem list screen from a given list, or fetches modems through the support use case
 * when that list is null or empty. Either fetch outcome records a screen view, and a failed fetch
 * shows fixed outage title and subtitle strings.
 */
package app.presenter

import app.presenter2.WifiListView
import app.presenter2.ModemListContract
import app.usecase.RemoteConfigReader
import app.usecase.SupportUseCase
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.Modem

class ModemListPresenter(
        private val view: WifiListView,
        private val supportUseCase: SupportUseCase,
        private val remoteConfigUseCase: RemoteConfigReader
) : BasePresenter(), ModemListContract {

    override fun onRetry() {
        view.setupToolbar()
        // The loading view is shown over the list.
        view.showWifiList()
    }

    override fun showModems(modems: List<Modem>?) {
        view.setupToolbar()
        view.showLoading()
        view.setSurveyData(remoteConfigUseCase.csatInfoTertiary)
        // Null and empty lists are treated alike. The empty state is shown first, then onResume
        // requests the modems.
        if (modems == null || modems.isEmpty()) {
            view.showEmptyState()
            onResume()
        } else {
            view.showModemList(modems)
            view.trackScreenView()
        }
    }

    override fun onResume() {
        supportUseCase.getModems().subscribe({ modems ->
            view.showModemList(modems)
            view.trackScreenView()
        }, {
            // The screen view is tracked on failure as well as on success.
            view.trackScreenView()
            view.showLoadError(R.string.need_help_default_outage_title, R.string.need_help_default_outage_sub_title)
        })
    }

}
