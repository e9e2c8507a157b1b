/*
 * Maps LoginSessionView calls onto a support result screen. Two calls log a button event under the
 * same category and name, differing only in the ACTION_YES or ACTION_NO label. One call sets the
 * analytics screen path, and the rest forward to the view, with no state kept.
 */
package app.presenter

import android.app.Activity
import app.presenter2.LoginSessionView
import app.presenter2.NeedHelpFactoryResetView
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

class SupportResultPresenter(private val view: NeedHelpFactoryResetView, private val firebaseAnalyticsService: FirebaseAnalyticsService) : BasePresenter(), LoginSessionView {
    companion object {
        private const val PATH_LABEL = "/suporte/solicitar-suporte/resultado-ad-ssid/"
        private const val VALUE_CATEGORY = "minha-acme-app:suporte:solicitar-suporte"
        private const val VALUE_NAME = "clique:botao"
        private const val ACTION_YES = "sim-gostaria"
        private const val ACTION_NO = "agora-nao"
    }

    /**
     * Sets PATH_LABEL as the current screen for the given activity.
     */
    override fun startSession(activity: Activity) = firebaseAnalyticsService.setCurrentScreen(activity, PATH_LABEL)

    override fun endSession() = firebaseAnalyticsService.logEvent(VALUE_CATEGORY, VALUE_NAME, ACTION_YES)

    override fun showSessionExpired() = view.showDiagnosisResult()

    override fun showSessionWarning() = firebaseAnalyticsService.logEvent(VALUE_CATEGORY, VALUE_NAME, ACTION_NO)

    override fun showSessionLoading() = view.openWifiSettings()

    override fun hideSession() = view.readArguments()
}
