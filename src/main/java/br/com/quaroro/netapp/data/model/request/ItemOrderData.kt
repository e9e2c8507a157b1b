/*
 * Pairs a list of ItemProductsSchedule with a list of ItemCurrentProductsSchedule.
 */
package br.com.quaroro.netapp.data.model.request

data class ItemOrderData(
    var products: List<ItemProductsSchedule>,
    var currentProducts: List<ItemCurrentProductsSchedule>
)
