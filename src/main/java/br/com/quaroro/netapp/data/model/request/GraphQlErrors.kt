/*
 * Wraps one GraphQlError, which defaults to an empty instance, with an API version and transaction
 * id.
 */
package br.com.quaroro.netapp.data.model.request

import java.io.Serializable

data class GraphQlErrors(
    val apiVersion: String? = null,
    val transactionId: String? = null,
    val error: GraphQlError? = GraphQlError()
) : Serializable
