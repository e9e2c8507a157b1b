/*
 * Holds one token string, which cannot be null, with data-class equality.
 */
package br.com.quaroro.netapp.data.model

data class TokenData(val token: String)
