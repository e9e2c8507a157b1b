/*
 * Describes one error; every field has a default, so an instance can be built with no arguments.
 * The link defaults to an empty GraphQlLink, not null.
 */
package br.com.quaroro.netapp.data.model.request

import java.io.Serializable

data class GraphQlError(
    val httpCode: String? = null,
    val errorCode: String? = null,
    val message: String? = null,
    val detailedMessage: String? = null,
    val link: GraphQlLink? = GraphQlLink()
) : Serializable
