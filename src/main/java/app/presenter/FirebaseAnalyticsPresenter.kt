package app.presenter

import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

import app.presenter2.FirebaseAnalyticsContract
import app.presenter2.AnalyticsView2

/**
 * Declares no members of its own beyond the empty companion.
 */
class FirebaseAnalyticsPresenter(
        private val view: AnalyticsView2,
        private val firebaseAnalyticsImplService: FirebaseAnalyticsService) : BasePresenter(), FirebaseAnalyticsContract {

    companion object
}
