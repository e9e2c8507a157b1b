/*
 * Carries a nullable status code alongside nullable success and error strings.
 */
package br.com.quaroro.netapp.data.model

data class SSOTokenData(
    val statusCode: Int?,
    val success: String?,
    val error: String?
)
