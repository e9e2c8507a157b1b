/*
 * Carries the new password, the old one and a confirmation copy as required strings.
 */
package br.com.quaroro.netapp.data.model.request

data class PasswordUpdateRequest(
    val newPassword: String,
    val oldPassword: String,
    val newPasswordConfirmation: String
)
