/*
 * Holds a single result string from a user-contact call.
 */
package br.com.quaroro.netapp.data.model

data class UserContactData(
    val result : String
)
