/*
 * Mutable data class wrapping one string id; equality compares that id.
 */
package br.com.quaroro.netapp.data.model

data class Dataid(
    var id: String
)
