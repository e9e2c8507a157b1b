/*
 * Serializable token-send payload; contactId defaults to zero and the strings to empty.
 */
package br.com.quaroro.netapp.data.model.request

import java.io.Serializable

class SendTokenRequest(
    val contactId: Long = 0,
    val notificationType: String = "",
    val signature: String = ""
) : Serializable
