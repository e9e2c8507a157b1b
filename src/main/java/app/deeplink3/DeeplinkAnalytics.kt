/*
 * Deeplink analytics fields; the factory builds a model with all three empty.
 */
package app.deeplink3

interface DeeplinkAnalytics {

    val label: String

    val action: String

    val category: String

    companion object DeeplinkAnalyticsFactory {
        fun create(): DeeplinkAnalyticsModel = DeeplinkAnalyticsModel("", "", "")
    }
}
