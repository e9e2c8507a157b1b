/*
 * Holds an unread count, nullable but zero by default, and a notification list that is empty by
 * default.
 */
package br.com.quaroro.netapp.data.model

class NotificationCenterData (
    val notRead: Int? = 0,
    val notifications: List<NotificationCenterItemData> = listOf()
)
