package br.com.quaroro.netapp.domain.model

/**
 * The mobile line held by the user (msisdn, plan type, client status), as read from the mobile
 * subscriber data and stored locally. Every field defaults to null.
 */
data class UserPossesionContact(
    val msisdn: String? = null,
    val planType: String? = null,
    val clientStatus: String? = null
)
