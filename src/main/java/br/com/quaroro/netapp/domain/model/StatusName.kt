/*
 * Enumerates named status values; reordering the entries changes each one's ordinal.
 */
package br.com.quaroro.netapp.domain.model

enum class StatusName {
    CONNECTED,
    CANCELLED,
    NOT_CONNECTED,
    NOT_CONNECTED_OPTION,
    NOT_OWN,
    DISABLED,
    PARTIALLY_NOT_CONNECTED,
    PARTIALLY_DISABLED,
    VSMS_STOCK,
    SSI_NOT_CONNECTED
}
