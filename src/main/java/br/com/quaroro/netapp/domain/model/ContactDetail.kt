/*
 * Cellphone and email, each nullable, plus a flag marking a new client.
 */
package br.com.quaroro.netapp.domain.model

class ContactDetail(
    val cellphone: Cellphone?,
    val email: Email?,
    val newClient: Boolean
)
