/*
 * Subscription contract on ActivityView; showSubscription takes the date range as strings, an
 * InvoiceFilter value and a clean-console flag.
 */
package app.presenter2

import android.app.Activity

interface SubscriptionView : ActivityView {
    fun trackEvent(category: String, action: String, label: String): Unit
    fun setCurrentScreen(activity: Activity, screenName: String): Unit
    fun showSubscription(initDate: String, endDate: String, filterType: InvoiceFilter, isCleanConsole: Boolean): Unit
}
