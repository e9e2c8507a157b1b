/*
 * Holds the current password and its replacement as two required strings, with data-class
 * equality.
 */
package br.com.quaroro.netapp.data.model.request

data class NewPasswordUpdateRequest(

        val password: String,

        val newPassword: String)
