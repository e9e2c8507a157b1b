/*
 * Notification action that does nothing, returned by the factory when an item has neither a valid
 * deeplink nor a valid action.
 */
package app.notification

import android.content.Context

class EmptyNotificationAction : NotificationAction {
	override fun perform(context: Context) {
		// Empty
	}
}
