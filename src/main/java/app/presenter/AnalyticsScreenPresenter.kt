/*
 * Presenter holding a FirebaseAnalyticsService, with no behaviour beyond its base types.
 */
package app.presenter

import app.presenter2.PlaceholderView
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

class AnalyticsScreenPresenter(private val firebaseAnalyticsService: FirebaseAnalyticsService) : BasePresenter(), PlaceholderView {

    companion object
}
