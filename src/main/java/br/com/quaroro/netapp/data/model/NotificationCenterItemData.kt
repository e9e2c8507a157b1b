/*
 * Immutable holder of one notification item's fields; every property is nullable, the strings
 * default to empty and notRead defaults to true.
 */
package br.com.quaroro.netapp.data.model

class NotificationCenterItemData(
        val title: String? = "",
        val description: String? = "",
        val action: String? = "",
        val deeplink: String? = "",
        val campaign: String? = "",
        val actionLabel: String? = "",
        val notRead: Boolean? = true,
        val exibitionDate: String? = ""
)
