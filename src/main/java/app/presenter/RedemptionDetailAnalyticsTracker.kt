/*
 * Implements AuthErrorView by passing each showAuthError call's category, action and label,
 * unchanged and in the same order, to FirebaseAnalyticsService.logEvent.
 */
package app.presenter

import app.presenter2.AuthErrorView
import app.presenter2.CheckpointView
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

class RedemptionDetailAnalyticsTracker(
    private val view: CheckpointView,
    private val firebaseAnalyticsService: FirebaseAnalyticsService
) : BasePresenter(), AuthErrorView {

    override fun showAuthError(category: String, action: String, label: String) {
        firebaseAnalyticsService.logEvent(category, action, label)
    }
}
