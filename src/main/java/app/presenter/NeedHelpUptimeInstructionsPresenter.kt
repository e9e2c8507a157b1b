/*
 * Sends analytics events for the uptime help instructions, with a fixed category and only the
 * action and label coming from the caller.
 */
package app.presenter

import app.presenter2.NeedHelpUptimeInstructionsView
import app.presenter2.MessageView
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

class NeedHelpUptimeInstructionsPresenter(val view: NeedHelpUptimeInstructionsView, private val firebaseAnalyticsService: FirebaseAnalyticsService) : MessageView, BasePresenter() {

    override fun trackEvent(action: String, label: String) {
        firebaseAnalyticsService.logEvent("minha-modelo-app:suporte-tecnico", action, label)
    }
}
