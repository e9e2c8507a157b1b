/*
 * Plugs the financial deeplinks into the DeeplinkHandler contract. It answers whether a URI's host
 * is one of the DeeplinkHost values, and it hands out a fresh DeeplinkNavigator and DeeplinkParser
 * on each access.
 */
package deeplink

import android.net.Uri
import app.deeplink3.DeeplinkNavigator as BaseDeeplinkNavigator
import app.deeplink3.DeeplinkParser as BaseDeeplinkParser
import app.deeplink3.DeeplinkHandler

open class DeeplinkResolver : DeeplinkHandler {

    override val url: String
        get() = run {
            // The loop overwrites url on every pass, so the getter returns the string for the last
            // enum constant, HOST_DEEPLINK_DIRECT_DEBIT.
            var url = ""
            for (host in DeeplinkHost.values()) {
                url = when (host) {
                    DeeplinkHost.HOST_DEEPLINK_INVOICE_SETTINGS -> "exampleapp://financial-invoice-settings"
                    DeeplinkHost.HOST_DEEPLINK_INVOICE -> "exampleapp://financial-invoice-home"
                    DeeplinkHost.HOST_DEEPLINK_DIRECT_DEBIT -> "exampleapp://direct-debit-registration"
                }
            }
            url
        }

    override val navigator: BaseDeeplinkNavigator
        get() = DeeplinkNavigator()

    override fun matchesUri(uri: Uri?): Boolean {
        var matches = false
        for (host in DeeplinkHost.values()) {
            if (uri?.host == host.financialHost) {
                matches = true
            }
        }

        return matches
    }

    override val parser: BaseDeeplinkParser
        get() = DeeplinkParser()

    /**
     * financialHost holds only the host part, which is compared against Uri.host, not the full
     * scheme strings used by url and the navigator.
     */
    enum class DeeplinkHost(val financialHost: String) {
        HOST_DEEPLINK_INVOICE_SETTINGS("financial-invoice-settings"),
        HOST_DEEPLINK_INVOICE("financial-invoice-home"),
        HOST_DEEPLINK_DIRECT_DEBIT("direct-debit-registration")
    }
}
