package app.presenter

import android.app.Activity
import app.persistence.PreferencesStorage
import app.presenter2.SelfServiceContract
import app.presenter2.SelfServiceView
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

class SelfServicePresenter(
    private val view: SelfServiceView,
    private val firebaseAnalyticsImplService: FirebaseAnalyticsService,
    private val persistenceService: PreferencesStorage
) : BasePresenter(), SelfServiceContract {

    override fun attachActivity(activity: Activity) {
        // Sets the screen name on every attach, so each returning activity is reported again.
        firebaseAnalyticsImplService.setCurrentScreen(activity, "/autosservico/conhecendo-o-kit")
    }

    override fun onClose() {
        view.close()
    }

    override fun trackAction(action: String, label: String) {
        firebaseAnalyticsImplService.logEvent(CATEGORY, action, label)
    }

    override fun markStepOneSeen() {
        // Only ever writes true here, so once stored the step stays marked as seen.
        persistenceService.putBoolean("SELF_SERVICE_STEP_1", true)
    }

    companion object {
        /**
         * Shared by every event from trackAction; only action and label change.
         */
        private const val CATEGORY = "acme-home-app:at:autosservico:kit"
    }
}
