/*
 * Uses ActivationView callbacks for a dual-network support screen. startActivation sets the
 * analytics screen. Two callbacks log button clicks with the labels "dual-voltar" and
 * "dual-proximo".
 */
package app.presenter

import android.app.Activity
import app.presenter2.ActivationView
import app.presenter2.ValidationView
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

class DualNetworkSupportPresenterImpl(private val view: ValidationView,
                                      private val firebaseAnalyticsService: FirebaseAnalyticsService) : BasePresenter(), ActivationView {

    override fun showActivationLoading() {
        // This callback does not log anything. It only forwards to the view's showValidationError.
        view.showValidationError()
    }

    override fun showActivationSuccess() {
        firebaseAnalyticsService.logEvent("minha-tavo-app:suporte:solicitar-suporte", "clique:botao", "dual-voltar")
    }

    override fun hideActivation() {
        firebaseAnalyticsService.logEvent("minha-tavo-app:suporte:solicitar-suporte", "clique:botao", "dual-proximo")
    }

    override fun startActivation(activity: Activity) {
        firebaseAnalyticsService.setCurrentScreen(activity, "/suporte/solicitar-suporte/dual-network/")
    }

}
