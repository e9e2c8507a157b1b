/*
 * Reports the single-network support screen and its next and back clicks to Firebase, and hides
 * the view's progress on start. It holds no state.
 */
package app.presenter

import android.app.Activity
import app.presenter2.PermissionRequestView
import app.presenter2.NeedHelpSingleNetworkView
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

class SingleNetworkSupportPresenter(
    private val view: NeedHelpSingleNetworkView,
    private val firebaseAnalyticsService: FirebaseAnalyticsService
) : BasePresenter(), PermissionRequestView {

    override fun onNextClicked() {
        val branch = "single-proximo"
        // Logs the "next" click. onBackClicked logs the matching "back" click under the
        // same category.
        firebaseAnalyticsService.logEvent("minha-net-app:suporte:solicitar-suporte", "clique:botao", branch)
    }

    override fun start() {
        // start only hides progress and neither sets a screen nor logs. trackScreen does the
        // screen reporting.
        view.hideProgress()
    }

    override fun trackScreen(activity: Activity) {
        firebaseAnalyticsService.setCurrentScreen(activity, "/suporte/solicitar-suporte/single-network/")
    }

    companion object {}

    override fun onBackClicked() {
        firebaseAnalyticsService.logEvent("minha-net-app:suporte:solicitar-suporte", "clique:botao", "single-voltar")
    }

}
