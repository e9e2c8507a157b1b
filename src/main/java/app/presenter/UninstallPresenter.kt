/*
 * Connects the uninstall self-service screen to analytics and its view. onStart records the screen
 * path for the given activity, start asks the view to set up click listeners, and trackEvent logs
 * under one fixed category.
 */
package app.presenter

import android.app.Activity
import app.presenter2.UninstallContract
import app.presenter2.UninstallView
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

class UninstallPresenter(private val view: UninstallView,
                         private val analytics: FirebaseAnalyticsService) : BasePresenter(), UninstallContract {

    override fun onStart(activity: Activity) {
        analytics.setCurrentScreen(activity, "/autosservico/desinstalacao")
    }

    override fun start() {
        view.setupClickListeners()
    }

    override fun trackEvent(action: String, label: String) {
        analytics.logEvent("minha-claro-res-app:at:autosservico:desinstalacao", action, label)
    }
}
