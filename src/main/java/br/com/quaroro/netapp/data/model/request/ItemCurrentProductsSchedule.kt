/*
 * Holds a product's name, whole Int price and product type, all mutable.
 */
package br.com.quaroro.netapp.data.model.request

data class ItemCurrentProductsSchedule(
    var name: String,
    var price: Int,
    var productType: String
)
