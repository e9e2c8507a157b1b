/*
 * Forwards recommendation screen events to Firebase and asks the view to show its logout loading
 * state.
 */
package app.presenter

import app.presenter2.LogoutView
import app.presenter2.RecommendationsAnalyticsContract
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

class RecommendationsAnalyticsPresenter(
    private val view: LogoutView,
    private val firebaseAnalyticsImplService: FirebaseAnalyticsService

) : BasePresenter(), RecommendationsAnalyticsContract {

    override fun showSupportMessage(
        action: String,
        label: String
    ) {
        // Uses logEvent with a fixed category; showSupportContact instead uses logEventGA4 with
        // the fixed name clique and the caller's section and title.
        firebaseAnalyticsImplService.logEvent("acme-home-app:recomendacoes", action, label)
    }

    override fun showSupportContact(customSection: String, customTitle: String) {
        firebaseAnalyticsImplService.logEventGA4("clique", customSection, customTitle)
    }

    override fun showSupportLoading() {
        view.showLogoutLoading()
    }

}
