/*
 * Mutable pair of a code string and a message string.
 */
package br.com.quaroro.netapp.domain.model

data class Meta(
    var code: String,
    var message: String
)
