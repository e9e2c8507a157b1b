/*
 * Unread count is stored alongside the list, not derived from it.
 */
package br.com.quaroro.netapp.domain.model

import java.io.Serializable

class NotificationCenter (

    val notReadCount : Int,
    val notifications : List<NotificationCenterItem>

) : Serializable
