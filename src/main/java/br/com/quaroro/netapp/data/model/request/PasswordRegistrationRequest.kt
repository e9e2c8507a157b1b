/*
 * Wraps a single required password string in a data class.
 */
package br.com.quaroro.netapp.data.model.request

data class PasswordRegistrationRequest(

        val password: String)
