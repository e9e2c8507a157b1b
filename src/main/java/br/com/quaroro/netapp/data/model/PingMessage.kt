/*
 * Ping message whose three fields all have defaults, so PingMessage() needs no arguments.
 */
package br.com.quaroro.netapp.data.model

data class PingMessage(
    val message: String = "ping",
    val channel: String = "clube",
    val type: String = "ping"
)
