/*
 * Holds a response's Dataid payload, its status code and its Meta.
 */
package br.com.quaroro.netapp.domain.model

data class OrderResponse(
    var data: Dataid,
    var statusCode: Int,
    var meta: Meta
)
