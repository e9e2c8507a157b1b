package br.com.quaroro.netapp.data.model

/**
 * All three fields are nullable; defaults apply only when arguments are omitted.
 */
open class CredentialOtpData  (
    val token: String? = "",
    val claroId: String? = "",
    val document: String? = ""
)
