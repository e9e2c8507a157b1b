/*
 * Carries a single non-null url string.
 */
package br.com.quaroro.netapp.data.model

data class SignatureAuthenticationData(val url: String)
