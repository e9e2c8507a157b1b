/*
 * Holds a mutable list of GraphQlErrors that starts empty rather than null.
 */
package br.com.quaroro.netapp.data.model.request

import java.io.Serializable

data class GraphQlErrorResponse(
    var errors: ArrayList<GraphQlErrors> = arrayListOf()
) : Serializable
