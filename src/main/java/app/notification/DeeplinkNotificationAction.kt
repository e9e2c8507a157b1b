package app.notification

import android.content.Context
import android.net.Uri
import br.com.quaroro.netapp.presentation.view.activity.DeeplinkRoutingActivity

/**
 * Opens the notification's deeplink through DeeplinkRoutingActivity, which picks its handler.
 */
class DeeplinkNotificationAction(private val deeplink: String) : NotificationAction {
	override fun perform(context: Context) {
		context.startActivity(DeeplinkRoutingActivity.createIntent(context, Uri.parse(deeplink)))
	}
}
