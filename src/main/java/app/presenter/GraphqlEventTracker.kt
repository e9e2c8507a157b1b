/*
 * Logs each trackEvent call as one Firebase Analytics event with the caller's category, action and
 * label, unchanged.
 */
package app.presenter

import app.presenter2.GraphqlEventContract
import app.presenter2.GraphqlView
import app.usecase.AccountInfoLoader
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

class GraphqlEventTracker(
    private val view: GraphqlView,
    private val graphqlUseCase: AccountInfoLoader,
    private val firebaseAnalyticsService: FirebaseAnalyticsService
) : GraphqlEventContract {

    override fun trackEvent(category: String, action: String, label: String) {
        firebaseAnalyticsService.logEvent(category, action, label)
    }

}
