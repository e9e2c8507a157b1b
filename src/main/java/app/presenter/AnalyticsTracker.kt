/*
 * Turns each showConfirmMessage call into one Firebase Analytics event, passing category, action
 * and label through unchanged.
 */
package app.presenter

import app.presenter2.EventTracker
import app.presenter2.PlainView
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

class AnalyticsTracker(
    private val view: PlainView,
    private val firebaseAnalyticsService: FirebaseAnalyticsService
) : EventTracker {

    override fun showConfirmMessage(category: String, action: String, label: String) {
        firebaseAnalyticsService.logEvent(category, action, label)
    }
}
