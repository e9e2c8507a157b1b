/*
 * Holds an interceptor id, a type and an active flag, defaulting to empty and inactive.
 */
package br.com.quaroro.netapp.data.model

data class QualtricsData(
    val interceptorId: String = "",
    val type: String = "",
    val isActive: Boolean = false
)
