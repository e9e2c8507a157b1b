/*
 * Pairs a token with an Int initialTime, defaulting to empty and zero.
 */
package br.com.quaroro.netapp.data.model

data class ClaroTokenData(
    val token: String = "",
    val initialTime: Int = 0
)
