/*
 * Presenter for a simple dialog: attaching an activity records a fixed screen name, dialog
 * messages are logged under one fixed analytics category, and dismissing runs the view's empty
 * action.
 */
package app.presenter

import android.app.Activity
import app.presenter2.EmptyActionView
import app.presenter2.SimpleDialogView
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

class UnfinishedServicePresenter(
    private val view: EmptyActionView,
    private val firebaseAnalyticsImplService: FirebaseAnalyticsService
) : BasePresenter(), SimpleDialogView {

    companion object {
        const val ANALYTICS_SCREEN_NAME = "/autosservico/nao-consegui-concluir"
        const val ANALYTICS_CATEGORY = "minha-claro-res-app:at:autosservico:nao-consegui-concluir"
    }

    /**
     * Runs on every attach, so each attached activity reports the same screen path.
     */
    override fun attachActivity(activity: Activity) {
        firebaseAnalyticsImplService.setCurrentScreen(activity, ANALYTICS_SCREEN_NAME)
    }

    override fun dismissDialog() {
        view.performEmptyAction()
    }

    override fun showDialogMessage(action: String, label: String) {
        firebaseAnalyticsImplService.logEvent(ANALYTICS_CATEGORY, action, label)
    }
}
