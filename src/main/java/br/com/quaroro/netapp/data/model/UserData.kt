/*
 * Plain serializable holder of user profile and token fields; every field is nullable and defaults
 * to null.
 */
package br.com.quaroro.netapp.data.model

import java.io.Serializable

class UserData(
    val documentId: String? = null,
    val userInfo: String? = null,
    val name: String? = null,
    val fullName: String? = null,
    val token: String? = null,
    val userName: String? = null,
    val email: String? = null,
    val birthDate: String? = null,
    val authToken: String? = null
) : Serializable
