/*
 * Converts notification center data into the domain NotificationCenter, holding an unread count
 * and a list of NotificationCenterItem built by map. Missing text fields become empty strings.
 */
package app.mapper

import br.com.quaroro.netapp.data.model.NotificationCenterData
import br.com.quaroro.netapp.data.model.NotificationCenterItemData
import br.com.quaroro.netapp.domain.model.NotificationCenter
import br.com.quaroro.netapp.domain.model.NotificationCenterItem

class NotificationCenterMapper : MapperBase() {

    /**
     * A null notRead count becomes 0.
     */
    fun toNotificationCenter(notificationCenterData: NotificationCenterData) =
        NotificationCenter(
            notReadCount = notificationCenterData.notRead ?: 0,
            notifications = map(
                notificationCenterData.notifications
            )
        )

    fun map(data: List<NotificationCenterItemData>): List<NotificationCenterItem> {
        val notificationList = arrayListOf<NotificationCenterItem>()
        // map is used only to loop; items are appended to notificationList in input order.
        data.map {
            // A missing notRead flag is treated as unread (true), unlike the count, which defaults
            // to 0.
            notificationList.add(NotificationCenterItem(
                title = it.title.orEmpty(),
                description = it.description.orEmpty(),
                action = it.action.orEmpty(),
                deeplink = it.deeplink.orEmpty(),
                campaign = it.campaign.orEmpty(),
                actionLabel = it.actionLabel.orEmpty(),
                notRead = it.notRead ?: true,
                exibitionDate = it.exibitionDate.orEmpty()
            ))
        }
        return notificationList
    }

}
