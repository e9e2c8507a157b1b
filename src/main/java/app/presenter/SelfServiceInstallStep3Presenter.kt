/*
 * Presenter for the third self-service install step: it sends the screen name and click events to
 * Firebase analytics under fixed keys, re-runs the view's listener setup on clearError, and saves
 * a preference flag when the step is viewed.
 */
package app.presenter

import android.app.Activity
import app.persistence.PreferencesStorage
import app.presenter2.SelfServiceInstallStep3Contract
import app.presenter2.ResultView
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

class SelfServiceInstallStep3Presenter (
    private val view: ResultView,
    private val firebaseAnalyticsImplService: FirebaseAnalyticsService,
    private val persistenceService: PreferencesStorage,
) : BasePresenter(), SelfServiceInstallStep3Contract {
    override fun attachActivity(activity: Activity) {
        this.firebaseAnalyticsImplService.setCurrentScreen(activity, "/autosservico/instalacao")
    }

    override fun clearError() {
        this.view.setupListeners()
    }

    override fun trackClick(action: String, label: String) {
        this.firebaseAnalyticsImplService.logEvent("meu-app-exemplo:at:autosservico:instalacao", action, label)
    }

    override fun trackView() {
        // Writes only true, and nothing in this class sets the flag back to false.
        this.persistenceService.putBoolean("SELF_SERVICE_STEP_3", true)
    }

    companion object {
    }

}
