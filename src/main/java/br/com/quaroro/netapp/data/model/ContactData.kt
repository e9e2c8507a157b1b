/*
 * Holds one contact's name, email, phones, cpf and contract number, all as non-null strings.
 */
package br.com.quaroro.netapp.data.model

data class ContactData(
    val cellPhone: String,
    val comertialPhone: String,
    val contractNumber: String,
    val cpf: String,
    val email: String,
    val name: String,
    val otherPhone: String,
    val residentialPhone: String
)
