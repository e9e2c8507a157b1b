/*
 * Declares showing a list of NotificationCenterItem entries and clearing it.
 */
package app.presenter2

import br.com.quaroro.netapp.domain.model.NotificationCenterItem

interface NotificationListView : BaseView {

    fun showNotifications(notifications: List<NotificationCenterItem>)

    fun clearNotificationList()
}
