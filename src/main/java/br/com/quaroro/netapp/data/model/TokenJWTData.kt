/*
 * Serializable wrapper around one JWT value string, which cannot be null.
 */
package br.com.quaroro.netapp.data.model

import java.io.Serializable

class TokenJWTData(
    val value: String
) : Serializable
