/*
 * Holds an integer value, an in-advance flag and an integer payment count.
 */
package br.com.quaroro.netapp.data.model.request

data class ItemregistrationFee(
    var value: Int,
    var inAdvance: Boolean,
    var payments: Int
)
