/*
 * Runs the self-service configuration screen. clearTextAction hides the modem list and sets a step
 * flag in preferences. It then requests outage statuses and modems together and picks view states
 * from both results. The other overrides only forward analytics: events with a caller-given or
 * fixed category, and the screen path when an activity attaches.
 */
package app.presenter

import android.app.Activity
import app.domain.HelpProductType
import app.persistence.PreferencesStorage
import app.presenter.OutageModems
import app.presenter2.SelfServiceConfigurationView
import app.presenter2.TextActionView
import app.usecase.SupportUseCase
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.domain.model.Modem
import br.com.quaroro.netapp.domain.model.OutageStatus
import br.com.quaroro.netapp.domain.model.ProductStatus
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class AutoServicePresenter(private val view: SelfServiceConfigurationView, private val firebaseAnalyticsImplService: FirebaseAnalyticsService, private val supportUseCase: SupportUseCase, private val persistenceService: PreferencesStorage) : BasePresenter(), TextActionView {

    companion object {
        private const val PATH_LABEL = "/autosservico/configuracao"
        private const val VALUE_CATEGORY = "minha-contoso-res-app:at:autosservico:configurar-wi-fi"
    }

    override fun clearTextAction() {
        view.hideModemList()
        // The configuration's first step: between the install (step 3) and the Wi-Fi change (step 5).
        persistenceService.putBoolean("SELF_SERVICE_STEP_4", true)
        // Each source turns its own error into an empty list, so one failed request still lets zip
        // emit with the other's data. The error callback at the end runs only if the zip itself
        // fails.
        Single.zip<List<OutageStatus>, List<Modem>, OutageModems>(supportUseCase.getOutageStatuses().onErrorReturn { emptyList() },
                supportUseCase.getModems().onErrorReturn { emptyList() },
                BiFunction { outages, modems ->
                    OutageModems(outages, modems) }).subscribe({
            view.showModemEmpty()
            // For example, an INTERNET outage whose default status is INFORMATIVE does not count
            // here, while an INTERNET outage with any other status does.
            if (it.outageList.any { isInternetOutage(it) }) {
                view.showModemLoading()
            }
            if (it.modemList.isNotEmpty()) {
                view.showModems(it.modemList)
            } else {
                // Also reached when the modem request failed, since that error became an empty
                // list.
                view.refreshModems()
            }
        }, { view.showModemLoading() })
    }

    override fun showTextActionDetail(category: String, action: String, label: String) = firebaseAnalyticsImplService.logEvent(category, action, label)

    override fun showTextActionRow(action: String, label: String) {
        firebaseAnalyticsImplService.logEvent(VALUE_CATEGORY, action, label)
    }

    override fun attachActivity(activity: Activity) = firebaseAnalyticsImplService.setCurrentScreen(activity, PATH_LABEL)

    private fun isInternetOutage(outageStatus: OutageStatus) = outageStatus.outageProducts == HelpProductType.INTERNET && (outageStatus.defaultStatus != ProductStatus.INFORMATIVE)
}
