/*
 * Carries optional origin and UTM values attached to logged analytics events.
 */
package br.com.quaroro.netapp.data.analytics

data class AnalyticsParametersData(
    val origin: String?,
    val utmSource: String?,
    val utmCampaign: String?,
    val utmMedium: String?
)
