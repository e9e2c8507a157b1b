/*
 * Binds the registration-rewards deeplink to the incentive navigator, an analytics label and a
 * parser. Each property is a custom getter, so every read builds a new navigator and analytics
 * model rather than reusing one.
 */
package app.registration

import app.deeplink3.DeeplinkAnalytics
import app.deeplink3.DeeplinkAnalyticsModel
import app.deeplink3.DeeplinkHandler
import app.deeplink3.DeeplinkNavigator
import app.deeplink3.DeeplinkParser

class RegistrationFeature : DeeplinkHandler {

    override val url: String
        get() = "exampleapp://home-app/registrationrewards"
    override val navigator: DeeplinkNavigator
        get() = IncentiveActivityNavigator()
    override val analytics: DeeplinkAnalytics
        get() = DeeplinkAnalyticsModel(
            category = "example-app:home",
            action = "clique:botao",
            label = "example-rewards-sem-cadastro"
        )
    override val parser: DeeplinkParser
        get() = DeeplinkParser.create()
}
