/*
 * Sets up the self-service menu. It reads six stored step flags into the view, wires the clicks,
 * and forwards screen and event tracking to Firebase Analytics. trackClick fills in a fixed
 * category.
 */
package app.presenter

import android.app.Activity
import app.persistence.PreferencesStorage
import app.presenter2.SelfServiceMenuView
import app.presenter2.SelfServiceMenuContract
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

class SelfServiceMenuPresenter(
    private val view: SelfServiceMenuView,
    private val firebaseAnalyticsImplService: FirebaseAnalyticsService,
    private val persistenceService: PreferencesStorage
) : BasePresenter(), SelfServiceMenuContract {

    override fun attachActivity(activity: Activity) {
        firebaseAnalyticsImplService.setCurrentScreen(activity, "/autosservico/menu")
    }

    override fun trackEvent(
        category: String,
        action: String,
        label: String
    ) {
        firebaseAnalyticsImplService.logEvent(category, action, label)
    }

    override fun start() {
        // The flags are passed in step order, 1 to 6. A missing key reads as false, so a step
        // nobody has stored shows as not enabled.
        view.setStepsEnabled(
            persistenceService.getBoolean("SELF_SERVICE_STEP_1", false),
            persistenceService.getBoolean("SELF_SERVICE_STEP_2", false),
            persistenceService.getBoolean("SELF_SERVICE_STEP_3", false),
            persistenceService.getBoolean("SELF_SERVICE_STEP_4", false),
            persistenceService.getBoolean("SELF_SERVICE_STEP_5", false),
            persistenceService.getBoolean("SELF_SERVICE_STEP_6", false)
        )
        // Listeners are wired only after the step states are set.
        view.setupClickListeners()
    }

    override fun trackClick(action: String, label: String) {
        firebaseAnalyticsImplService.logEvent("sample-brand-app:at:autosservico", action, label)
    }

    companion object
}
