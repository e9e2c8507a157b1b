/*
 * Binds one fixed deep-link URL to a handler whose navigator starts ChangeEmailAndPhonesActivity;
 * the parser and navigator getters build a new object on every read.
 */
package app.deeplink5

import app.deeplink3.DeeplinkHandler
import app.deeplink3.DeeplinkNavigator
import app.deeplink3.DeeplinkParser

internal class ChangeEmailDeepLink : DeeplinkHandler {
    override val parser: DeeplinkParser
        get() = DeeplinkParser.create()
    override val navigator: DeeplinkNavigator
        get() = ChangeEmailLauncher()

    override val url: String
        get() = "exampleapp://example-app/suporte/alterar-email"
}
