/*
 * Maps rescue status strings to constants; from returns null for unknown or null input.
 */
package br.com.quaroro.netapp.data.model

enum class RescueStates(val value: String) {
    CANCELED("CANCELADO"),
    RESCUED("RESGATADO");

    companion object {
        fun from(value: String?) = values().find { it.value == value }
    }
}
