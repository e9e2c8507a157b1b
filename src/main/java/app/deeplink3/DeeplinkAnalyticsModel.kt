/*
 * Data holder implementing DeeplinkAnalytics; the constructor order is category, action, label.
 */
package app.deeplink3

data class DeeplinkAnalyticsModel(
    override val category: String,
    override val action: String,
    override val label: String
) : DeeplinkAnalytics
