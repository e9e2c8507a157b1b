/*
 * Wraps a mutable list of ItemCurrentProducts that callers may change in place.
 */
package br.com.quaroro.netapp.data.model.request

data class CurrentProducts(
    var products: MutableList<ItemCurrentProducts>
)
