/*
 * Holds a view and an analytics service for the analytics contract, but declares no methods of its
 * own beyond an empty companion object.
 */
package app.presenter

import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

import app.presenter2.FirebaseAnalyticsContract
import app.presenter2.FirebaseAnalyticsView

class FirebaseAnalyticsPresenter(
        private val view: FirebaseAnalyticsView,
        private val firebaseAnalyticsImplService: FirebaseAnalyticsService) : BasePresenter(), FirebaseAnalyticsContract {

    companion object
}
