/*
 * Holds mutable nullable rel and href strings, both defaulting to null.
 */
package br.com.quaroro.netapp.data.model.request

import java.io.Serializable

data class GraphQlLink(
    var rel: String? = null,
    var href: String? = null
) : Serializable
