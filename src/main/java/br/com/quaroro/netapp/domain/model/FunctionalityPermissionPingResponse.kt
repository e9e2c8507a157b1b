/*
 * Carries a single flag telling whether a feature may be accessed.
 */
package br.com.quaroro.netapp.domain.model

data class FunctionalityPermissionPingResponse(
    val canAccess: Boolean
)
