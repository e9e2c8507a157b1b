/*
 * Wraps a single request string and implements java.io.Serializable.
 */
package br.com.quaroro.netapp.data.model.request

import java.io.Serializable

data class EncryptedRequest(
    var request: String
) : Serializable
