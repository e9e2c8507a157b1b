/*
 * Action that opens the web view screen with the notification's action URL when performed.
 */
package app.notification

import android.content.Context
import br.com.quaroro.netapp.presentation.view.activity.WebViewActivity

class WebViewNotificationAction(private val url: String): NotificationAction {
    override fun perform(context: Context) {
        context.startActivity(WebViewActivity.newIntent(context, url))
    }
}
