/*
 * Open holder of a token notification, its signature and a retry interval.
 */
package br.com.quaroro.netapp.domain.model

open class TokenGeneration(
    val retryIn: Int,
    val tokenNotification: String,
    val signature: String
)
