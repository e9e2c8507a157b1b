/*
 * Adds no methods of its own; it holds an AnalyticsView and a Firebase analytics service and takes
 * the rest from BasePresenter and AnalyticsViewModel3.
 */
package app.presenter

import app.presenter2.AnalyticsView
import app.presenter2.AnalyticsViewModel3
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

class AnalyticsPresenter3(
    private val view: AnalyticsView,
    private val firebaseAnalyticsImplService: FirebaseAnalyticsService
) : BasePresenter(), AnalyticsViewModel3 {

    companion object
}
