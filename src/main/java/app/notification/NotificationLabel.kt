/*
 * Builds a text label for a notification: the campaign when one is set, and otherwise the title
 * and action joined in a fixed pattern.
 */
package app.notification

import br.com.quaroro.netapp.domain.model.NotificationCenterItem
import app.util2.spacesToHyphens

class NotificationLabel(private val notification: NotificationCenterItem) {
	fun getLabel(): String {
		return when (notification.campaign.isNotEmpty()) {
			true -> campaignLabel()
			false -> titleActionLabel()
		}
	}

	fun campaignLabel(): String {
		return notification.campaign
	}

	fun titleActionLabel(): String {
		// Gives titulo:<title>-acao:<action>, with both parts passed through spacesToHyphens
		// first.
		return "titulo:%s-acao:%s".format(
				notification.title.spacesToHyphens(),
				notification.action.spacesToHyphens()
		)
	}
}
