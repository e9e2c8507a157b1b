/*
 * Forwards self-service configuration screen events. attachActivity records the screen name,
 * showNotification logs an analytics event under one fixed category with the caller's action and
 * label, showNotificationLoading only asks the view to show loading, and clearNotifications writes
 * a true flag to preferences.
 */
package app.presenter

import android.app.Activity
import app.persistence.PreferencesStorage
import app.presenter2.ConfigStepTwoView
import app.presenter2.SelfServiceConfigContract
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

class SelfServiceConfigPresenter(
    private val view: ConfigStepTwoView,
    private val firebaseAnalyticsImplService: FirebaseAnalyticsService,
    private val persistenceService: PreferencesStorage
) : BasePresenter(), SelfServiceConfigContract {

    override fun attachActivity(activity: Activity) {
        firebaseAnalyticsImplService.setCurrentScreen(activity, "/autosservico/configuracao")
    }

    override fun showNotificationLoading() =
        view.showLoadingState()

    override fun showNotification(action: String, label: String) {
        firebaseAnalyticsImplService.logEvent(
            EVENT_CATEGORY,
            action,
            label
        )
    }

    override fun clearNotifications() {
        // Only sets this boolean key to true; it removes nothing, and repeated calls leave the
        // same value.
        persistenceService.putBoolean("SELF_SERVICE_STEP_5", true)
    }

    companion object {
        private const val EVENT_CATEGORY = "minha-beta-res-app:at:autosservico:configurar-wi-fi"
    }
}
