/*
 * Open class carrying an optional result string for user credential responses.
 */
package br.com.quaroro.netapp.data.model

open class UserCredentialData(
    val result : String? = null
)
