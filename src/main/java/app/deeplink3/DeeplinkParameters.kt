/*
 * Nullable origin and UTM values of a deeplink; the factory returns all four as null.
 */
package app.deeplink3

interface DeeplinkParameters {

    val utmCampaign: String?

    val utmSource: String?

    val origin: String?

    val utmMedium: String?

    companion object DeeplinkParametersFactory {
        fun create(): DeeplinkParametersModel = DeeplinkParametersModel(null, null, null, null)
    }
}
