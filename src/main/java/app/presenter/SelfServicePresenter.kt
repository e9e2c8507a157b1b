/*
 * Backs the self-service kit screen. Starting binds the view's listeners, and attaching an
 * activity names the current Firebase screen. trackEvent logs under one fixed category, and
 * trackScreen writes a preference flag instead of logging analytics.
 */
package app.presenter

import android.app.Activity
import app.persistence.PreferencesStorage
import app.presenter2.SelfServiceUnderstandKitView
import app.presenter2.SelfServiceUnderstandKitViewModel
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

class SelfServicePresenter(
    private val view: SelfServiceUnderstandKitView,
    private val firebaseAnalyticsImplService: FirebaseAnalyticsService,
    private val persistenceService: PreferencesStorage
) : BasePresenter(), SelfServiceUnderstandKitViewModel {

    override fun setActivity(activity: Activity) {
        // The Activity is passed because setCurrentScreen takes one; the screen name is fixed.
        firebaseAnalyticsImplService.setCurrentScreen(activity, "/autosservico/conhecendo-o-kit")
    }

    override fun start() {
        view.bindListeners()
    }

    override fun trackEvent(action: String, label: String) {
        firebaseAnalyticsImplService.logEvent(CATEGORY, action, label)
    }

    override fun trackScreen() {
        persistenceService.putBoolean("SELF_SERVICE_STEP_1", true)
    }

    companion object {
        /**
         * Shared by every event from trackEvent; only action and label change.
         */
        private const val CATEGORY = "acme-home-app:at:autosservico:kit"
    }
}
