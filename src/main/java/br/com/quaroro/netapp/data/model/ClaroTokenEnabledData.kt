/*
 * Holds an enabled flag and document string, defaulting to false and empty.
 */
package br.com.quaroro.netapp.data.model

data class ClaroTokenEnabledData(
    val enabled: Boolean = false,
    val document: String = ""
)
