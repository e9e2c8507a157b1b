/*
 * Reports a self-service step to analytics and marks it done. Attaching an activity sets a fixed
 * screen path, init asks the view to bind listeners, and trackEvent logs the caller's action and
 * label under one fixed event name. loadData stores true under a fixed preference key. The
 * presenter holds no state of its own.
 */
package app.presenter

import android.app.Activity
import app.persistence.PreferencesStorage
import app.presenter2.AccountSettingsView
import app.presenter2.RechargeView
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

class AnalyticsPresenter(
    private val view: RechargeView,
    private val firebaseAnalyticsImplService: FirebaseAnalyticsService,
    private val persistenceService: PreferencesStorage
) : BasePresenter(), AccountSettingsView {

    companion object {
        private const val SELF_SERVICE_ACTION = "minha-acme-res-app:at:autosservico:devolucao"
        private const val SELF_SERVICE_SUCCESS_PAGE = "/autosservico/devolucao"
    }

    override fun attachActivity(activity: Activity) {
        firebaseAnalyticsImplService.setCurrentScreen(activity, SELF_SERVICE_SUCCESS_PAGE)
    }

    override fun init() {
        view.bindListeners()
    }

    override fun trackEvent(action: String, label: String) {
        firebaseAnalyticsImplService.logEvent(
            SELF_SERVICE_ACTION,
            action, label
        )
    }

    override fun loadData() {
        persistenceService.putBoolean("SELF_SERVICE_STEP_6", true)
    }

}
