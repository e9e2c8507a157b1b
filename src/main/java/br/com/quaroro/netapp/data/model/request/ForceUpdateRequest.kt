/*
 * Carries the platform and version strings, both required, as one request.
 */
package br.com.quaroro.netapp.data.model.request

data class ForceUpdateRequest(
    val platform: String,
    val version: String
)
