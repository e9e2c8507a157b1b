/*
 * Holds a nullable SSO code string; nothing here checks that it is present.
 */
package br.com.quaroro.netapp.domain.model

data class SSOToken(val codigoSSO: String?)
