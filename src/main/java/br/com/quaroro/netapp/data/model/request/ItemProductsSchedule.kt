/*
 * Holds a product's type, name and integer price, all mutable.
 */
package br.com.quaroro.netapp.data.model.request

data class ItemProductsSchedule(
    var type: String,
    var name: String,
    var price: Int
)
