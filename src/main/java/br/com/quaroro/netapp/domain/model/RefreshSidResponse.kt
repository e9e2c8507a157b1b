/*
 * Carries the sid string returned by a refresh response.
 */
package br.com.quaroro.netapp.domain.model

data class RefreshSidResponse(
    val sid: String
)
