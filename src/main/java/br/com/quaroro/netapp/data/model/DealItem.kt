/*
 * Serializable mutable item with nullable start, end and price values.
 */
package br.com.quaroro.netapp.data.model

data class DealItem(
        var start: Int?,
        var end: Int?,
        var price: Double?
) : java.io.Serializable
