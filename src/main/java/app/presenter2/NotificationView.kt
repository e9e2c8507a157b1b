/*
 * Declares an empty state, clearing, and opening one NotificationCenterItem.
 */
package app.presenter2

import br.com.quaroro.netapp.domain.model.NotificationCenterItem

interface NotificationView : ActivityView {

    fun showNotificationsEmpty()

    fun clearNotifications()
    fun openNotification(item: NotificationCenterItem)
}
