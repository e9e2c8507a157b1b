/*
 * Chooses the action for a notification item: a deeplink first, then a web view URL, and otherwise
 * a no-op.
 */
package app.notification

import br.com.quaroro.netapp.domain.model.NotificationCenterItem

object NotificationActionFactory {
	fun create(notificationDetails: NotificationCenterItem): NotificationAction {
		return when {
			// The deeplink is checked first, so an item valid for both opens the deeplink and its
			// action URL is ignored.
			notificationDetails.validDeeplink() -> {
				DeeplinkNotificationAction(notificationDetails.deeplink)
			}
			notificationDetails.validAction() -> {
				WebViewNotificationAction(notificationDetails.action)
			}
			else -> {
				EmptyNotificationAction()
			}
		}
	}
}
