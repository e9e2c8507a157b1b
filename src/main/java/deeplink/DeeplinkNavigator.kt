/*
 * Opens a screen for a deeplink by matching substrings of the URI's text. The first matching
 * branch wins, and a URI that matches no branch opens nothing.
 */
package deeplink

import android.content.Context
import android.net.Uri
import br.com.quaroro.netapp.presentation.view.activity.HomeActivity
import br.com.quaroro.netapp.presentation.view.activity.InvoiceSettingsActivity
import app.deeplink3.DeeplinkNavigator as BaseDeeplinkNavigator

class DeeplinkNavigator : BaseDeeplinkNavigator {
    override fun open(context: Context, uri: Uri?) {
        when {
            // On a null URI, toString() yields "null", so a null URI matches none of the branches.
            uri.toString().contains("exampleapp://financial-invoice-settings") -> {
                context.startActivity(InvoiceSettingsActivity.createIntent(context))
            }
            // Direct-debit links open the same invoice settings screen but do not pass the URI on.
            uri.toString().contains("exampleapp://direct-debit-registration") -> {
                InvoiceSettingsActivity.createIntent(context).apply {
                    context.startActivity(this)
                }
            }
            uri.toString().contains("exampleapp://financial-invoice-home") -> {
                HomeActivity.createIntent(context).apply {
                    // Only the invoice home screen receives the URI as intent data, so it can read
                    // the link's parameters itself.
                    data = uri
                    context.startActivity(this)
                }
            }
        }
    }
}
