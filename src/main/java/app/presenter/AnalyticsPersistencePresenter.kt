/*
 * Presenter that holds a view, an analytics service and preferences storage, but adds no behaviour
 * beyond BasePresenter and AnalyticsPersistenceContract, and has an empty companion.
 */
package app.presenter

import app.persistence.PreferencesStorage
import app.presenter2.AnalyticsPersistenceContract
import app.presenter2.AnalyticsPersistenceView
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

class AnalyticsPersistencePresenter(private val view: AnalyticsPersistenceView,
                                    private val analyticsService: FirebaseAnalyticsService,
                                    private val persistenceService: PreferencesStorage) : BasePresenter(), AnalyticsPersistenceContract {

    companion object
}
