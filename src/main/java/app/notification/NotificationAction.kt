/*
 * Contract for what runs when a notification is acted on, given a Context to start screens from.
 */
package app.notification

import android.content.Context

interface NotificationAction {
	fun perform(context: Context)
}
