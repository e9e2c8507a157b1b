/*
 * Open result of token generation with an optional retry delay, notification token and signature.
 */
package br.com.quaroro.netapp.data.model

open class TokenGenerationData(
    val retryIn: Int? = null,
    val tokenNotification: String? = null,
    val signature: String? = null
)
