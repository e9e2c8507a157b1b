/*
 * Reports the self-service walkthrough screen to Firebase Analytics when an activity is attached,
 * and sends list row taps as analytics events. Clearing the list swaps the help view for its
 * content.
 */
package app.presenter

import android.app.Activity

import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

import app.presenter2.HelpView
import app.presenter2.SimpleListView

class SelfServiceWalkthroughPresenter(private val view: HelpView,
                            private val firebaseAnalyticsImplService: FirebaseAnalyticsService) : BasePresenter(), SimpleListView {

    override fun attachActivity(activity: Activity) {
        firebaseAnalyticsImplService.setCurrentScreen(activity, "/autosservico/guia")
    }

    override fun clearSimpleList() {
        view.hideHelp()
        view.showHelpContent()
    }

    override fun showSimpleListRow(action: String, label: String) {
        // Every row event shares one fixed category; only the action and the label vary.
        firebaseAnalyticsImplService.logEvent("minha-claro-res-app:at:autosservico", action, label)
    }

    companion object
}
