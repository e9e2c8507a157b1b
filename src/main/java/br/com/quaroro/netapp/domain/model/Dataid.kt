/*
 * Data class with one mutable string id, so equality compares that id only.
 */
package br.com.quaroro.netapp.domain.model

data class Dataid(
    var id: String
) {
}
