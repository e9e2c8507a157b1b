/*
 * Serializable holder of one diagnostic result, where every field is nullable and defaults to
 * null.
 */
package br.com.quaroro.netapp.data.model

import java.io.Serializable

data class AutoDiagnosticData(
    val returned: String? = null,
    val description: String? = null,
    val procedure: String? = null,
    val diagnosticType: String? = null,
    val feefree: Boolean? = null

) : Serializable
