package app.presenter2

import android.app.Activity

/**
 * showSubscription takes its state as an InvoiceFilter, while showSubscriptionInfo takes state as
 * a String.
 */
interface SubscriptionView : ActivityView {
    fun showSubscriptionInfo(state: String, email: String, description: String): Unit
    fun setCurrentScreen(it: Activity, screenName: String): Unit
    fun showSubscription(email: String, description: String, state: InvoiceFilter, enabled: Boolean): Unit
}
