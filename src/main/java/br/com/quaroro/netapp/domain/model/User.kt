/*
 * Open, immutable holder of a user's identity, contact and token strings, which subclasses may
 * extend.
 */
package br.com.quaroro.netapp.domain.model

open class User(
    val documentId: String,
    val userInfo: String,
    val name: String,
    val fullName: String,
    val token: String,
    val userName: String,
    val email: String,
    val birthDate: String,
    val authToken: String,
    val encriptedUserInfo: String
)
