/*
 * Sends a support deep link to a screen by substring checks on the full uri text. The Wi-Fi
 * configuration link opens Wi-Fi settings with an empty list. The other support operations open
 * the home screen with the uri as data, and anything else does nothing.
 */
package support.deeplink

import android.content.Context
import android.net.Uri
import br.com.quaroro.netapp.presentation.view.activity.HomeActivity
import br.com.quaroro.netapp.presentation.view.activity.WifiSettingsActivity
import app.deeplink3.DeeplinkNavigator

class SupportDeeplinkNavigator : DeeplinkNavigator {
    override fun open(context: Context, uri: Uri?) {
        // A null uri becomes the text "null", which matches no branch, so nothing is started.
        val uriString = uri.toString()
        when {
            // Checked first and against the support host in any of the app's schemes, so Wi-Fi
            // links never reach the home branch.
            uriString.contains("://support?${SupportDeeplinkHandler.SupportDeeplinkType.SUPPORT_DEEPLINK_CONFIG_WIFI.supportHost}") -> context.startActivity(
                WifiSettingsActivity.newIntent(context, arrayListOf())
            )

            // A keyword anywhere in the text counts, even inside a parameter value.
            // "technical-visit" also covers list-technical-visit, and "need-help" already covers
            // the full need-help link checked below it.
            uriString.contains("created") ||
                    uriString.contains("displacement") ||
                    uriString.contains("immediate") ||
                    uriString.contains("historic") ||
                    uriString.contains("technical-change") ||
                    uriString.contains("technical-chat") ||
                    uriString.contains("technical-dialura") ||
                    uriString.contains("technical-feedback") ||
                    uriString.contains("visit-attending") ||
                    uriString.contains("visit-waiting-scheduling") ||
                    uriString.contains("technical-rescheduling") ||
                    uriString.contains("technical-cancel") ||
                    uriString.contains("technical-visit") ||
                    uriString.contains("need-help") ||
                    uriString.contains("sampleapp://support?${SupportDeeplinkHandler.SupportDeeplinkType.SUPPORT_DEEPLINK_NEED_HELP.supportHost}") ||
                    uriString.contains("outage") ||
                    uriString.contains("list-technical-visit") ||
                    uriString.contains("remote-control") ||
                    uriString.contains("additional-point") -> {
                // Sets the original uri as the data of the home intent.
                context.startActivity(HomeActivity.createIntent(context).also {
                    it.data = uri
                })
            }
        }
    }
}
