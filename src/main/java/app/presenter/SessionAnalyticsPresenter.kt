/*
 * Presenter implementing SessionAnalyticsView that holds an analytics service and a session
 * manager but declares no behavior of its own.
 */
package app.presenter

import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import app.manager.SessionManager
import app.presenter2.SessionAnalyticsView

class SessionAnalyticsPresenter(
    private val firebaseAnalyticsService: FirebaseAnalyticsService,
    private val sessionManager: SessionManager,
) : BasePresenter(), SessionAnalyticsView {

    companion object
}
