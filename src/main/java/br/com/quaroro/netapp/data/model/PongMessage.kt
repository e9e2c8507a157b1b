/*
 * Pong message with a required channel and message, neither defaulted.
 */
package br.com.quaroro.netapp.data.model

data class PongMessage(
    val channel: String,
    val message: String
)
