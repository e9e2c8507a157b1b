/*
 * Describes a product with mutable non-null fields; its price is a whole Int.
 */
package br.com.quaroro.netapp.data.model.request

data class ItemCurrentProducts(
    var id: Int,
    var name: String,
    var tvVas: Boolean,
    var businessLine: String,
    var description: String,
    var type: String,
    var price: Int
)
