package br.com.quaroro.netapp.domain.model

/**
 * Every field defaults to null, so a no-argument construction is valid.
 */
data class UserPossesionContact (
    val msisdn: String? = null,
    val planType: String? = null,
    val clientStatus: String? = null
)
