/*
 * Serializable contact record where every field defaults to an empty string or false, and only cpf
 * is read-only.
 */
package br.com.quaroro.netapp.domain.model

import java.io.Serializable

data class ContactInformation(
    var email: String = "",
    var residentialPhone: String = "",
    var comertialPhone: String = "",
    var cellPhone: String = "",
    var otherPhone: String = "",
    var smsPublicity: Boolean = false,
    val cpf: String = ""

) : Serializable
