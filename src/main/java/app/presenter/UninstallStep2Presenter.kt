/*
 * Reports the uninstall self-service step to Firebase. attachActivity names the screen, and
 * trackEvent logs under one fixed category with the caller's action and label. performSimpleAction
 * sets up the view's buttons.
 */
package app.presenter

import android.app.Activity
import app.presenter2.UninstallStep2View
import app.presenter2.UninstallStep2ViewModel
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

class UninstallStep2Presenter(
    private val view: UninstallStep2View,
    private val firebaseAnalyticsImplService: FirebaseAnalyticsService

) : BasePresenter(), UninstallStep2ViewModel {

    override fun attachActivity(activity: Activity) {
        firebaseAnalyticsImplService.setCurrentScreen(activity, "/autosservico/desinstalacao")
    }

    override fun performSimpleAction() {
        view.setupButtons()
    }

    override fun trackEvent(event: String, label: String) {
        firebaseAnalyticsImplService.logEvent(
            "acme-home-app:at:autosservico:desinstalacao",
            event,
            label
        )
    }

}
