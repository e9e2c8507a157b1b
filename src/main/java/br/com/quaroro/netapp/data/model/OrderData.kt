/*
 * A data class, so equals, hashCode and copy are generated from its three mutable properties.
 */
package br.com.quaroro.netapp.data.model

data class OrderData(
    var data: Dataid,
    var statusCode: Int,
    var meta: Meta
)
