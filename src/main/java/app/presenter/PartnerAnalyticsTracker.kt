/*
 * Passes screen names and click events straight through to FirebaseAnalyticsService. The
 * LoadingView3 it holds is not used by either method.
 */
package app.presenter

import android.app.Activity
import app.presenter2.LoadingView3
import app.presenter2.ScreenTrackingView
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

class PartnerAnalyticsTracker(
    val view: LoadingView3,
    val firebaseAnalyticsService: FirebaseAnalyticsService
) : BasePresenter(), ScreenTrackingView {

    override fun setCurrentScreen(activity: Activity, screenName: String) {
        firebaseAnalyticsService.setCurrentScreen(activity, screenName)
    }

    override fun trackClick(category: String, action: String, label: String) {
        firebaseAnalyticsService.logEvent(category, action, label)
    }
}
