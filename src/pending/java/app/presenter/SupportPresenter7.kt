package app.presenter

import android.app.Activity
import app.presenter2.PermissionRequestView
import app.presenter2.ProgressView2
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

/**
 * Support request presenter that only logs analytics or hides progress.
 */
class SupportPresenter7(
    private val view: ProgressView2,
    private val firebaseAnalyticsService: FirebaseAnalyticsService
) : BasePresenter(), PermissionRequestView {

    override fun showPermissionRationale() {
        val branch = "single-proximo"
        // Logs the "next" click. hidePermissionRationale logs the matching "back" click under the
        // same category.
        firebaseAnalyticsService.logEvent("minha-net-app:suporte:solicitar-suporte", "clique:botao", branch)
    }

    override fun clearPermissionRequest() {
        // Only hides progress. No analytics event is logged here.
        view.hideProgress()
    }

    override fun requestPermissionFrom(activity: Activity) {
        firebaseAnalyticsService.setCurrentScreen(activity, "/suporte/solicitar-suporte/single-network/")
    }

    companion object

    override fun hidePermissionRationale() {
        firebaseAnalyticsService.logEvent("minha-net-app:suporte:solicitar-suporte", "clique:botao", "single-voltar")
    }

}
