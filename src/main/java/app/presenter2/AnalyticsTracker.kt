/*
 * Declares analytics calls for promotion views and clicks, categorized events with or without a
 * label, and naming the current screen of an Activity.
 */
package app.presenter2

import android.app.Activity
import android.content.Context
import br.com.quaroro.netapp.data.model.PromotionItem

interface AnalyticsTracker {

    fun trackPromotionView(promotion: PromotionItem)

    fun trackEvent(category: String?, action: String?)
    fun trackEventWithLabel(category: String, action: String, label: String)
    /**
     * Both the promotion and its list position are nullable, so a click may be reported without
     * either.
     */
    fun trackPromotionClick(context: Context, promotion: PromotionItem?, position: Int?)
    fun setCurrentScreen(activity: Activity, screenName: String)
}
