/*
 * Open holder for a login attempt: raw document, formatted user, password, validity flag and
 * message.
 */
package br.com.quaroro.netapp.domain.model

open class LoginUser(
    val document: String,
    val formattedUser: String,
    val password: String,
    val isValid: Boolean,
    val message: String
)
