/*
 * Single-string data class; unlike most models here, it is not Serializable.
 */
package br.com.quaroro.netapp.domain.model

data class EncryptedCredentialSignIn(
    val encryptedCredentialSignIn: String
)
