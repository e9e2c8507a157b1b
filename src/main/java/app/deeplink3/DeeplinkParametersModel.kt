/*
 * Data holder for DeeplinkParameters; the constructor order is origin, utmSource, utmCampaign,
 * utmMedium.
 */
package app.deeplink3

data class DeeplinkParametersModel(
    override val origin: String?,
    override val utmSource: String?,
    override val utmCampaign: String?,
    override val utmMedium: String?
) : DeeplinkParameters
