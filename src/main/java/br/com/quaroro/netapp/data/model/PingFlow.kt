/*
 * Holds one boolean, isEnabled, for the ping flow.
 */
package br.com.quaroro.netapp.data.model

data class PingFlow(
    val isEnabled: Boolean
)
