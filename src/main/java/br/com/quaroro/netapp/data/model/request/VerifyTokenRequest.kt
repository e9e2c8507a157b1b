/*
 * Serializable token-check payload whose fields all default to empty strings.
 */
package br.com.quaroro.netapp.data.model.request

import java.io.Serializable

class VerifyTokenRequest(
    val notificationType: String = "",
    val token: String = "",
    val signature: String = ""
) : Serializable
