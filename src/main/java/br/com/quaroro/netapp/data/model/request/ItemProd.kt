/*
 * Holds a product's id, type, name and integer price, all mutable.
 */
package br.com.quaroro.netapp.data.model.request

data class ItemProd(
    var id: Int,
    var type: String,
    var name: String,
    var price: Int
)
