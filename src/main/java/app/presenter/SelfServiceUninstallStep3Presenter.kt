/*
 * Connects the uninstall step to analytics and preferences. attachActivity records the screen with
 * Firebase, and hideSimpleState stores the SELF_SERVICE_STEP_2 flag as true. showSimpleState
 * forwards to the view, and showSimpleMessage logs an event under a fixed screen name.
 */
package app.presenter

import android.app.Activity
import app.persistence.PreferencesStorage
import app.presenter2.ActionView
import app.presenter2.SimpleView
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

class SelfServiceUninstallStep3Presenter(
    val view: ActionView,
    private val firebaseAnalyticsImplService: FirebaseAnalyticsService,
    private val persistenceService: PreferencesStorage
) : BasePresenter(), SimpleView {

    override fun attachActivity(activity: Activity) {
        firebaseAnalyticsImplService.setCurrentScreen(activity, "/autosservico/desinstalacao")
    }

    override fun hideSimpleState() {
        persistenceService.putBoolean("SELF_SERVICE_STEP_2", true)
    }

    override fun showSimpleState() {
        view.performSimpleAction()
    }

    /**
     * The action and label pass through unchanged; only the first argument is fixed, to
     * SCREEN_NAME.
     */
    override fun showSimpleMessage(action: String, label: String) {
        firebaseAnalyticsImplService.logEvent(
            SCREEN_NAME,
            action,
            label
        )
    }

    companion object {
        private const val SCREEN_NAME = "minha-claro-res-app:at:autosservico:desinstalacao"
    }
}
