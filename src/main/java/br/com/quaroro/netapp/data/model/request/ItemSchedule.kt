/*
 * Holds a date string and an integer period, both mutable.
 */
package br.com.quaroro.netapp.data.model.request

data class ItemSchedule(
    var date: String,
    var period: Int
)
