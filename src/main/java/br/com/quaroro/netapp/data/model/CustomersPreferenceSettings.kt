/*
 * Immutable value whose equality compares the id, yes and no strings.
 */
package br.com.quaroro.netapp.data.model

data class CustomersPreferenceSettings (
    val id: String,
    val yes: String,
    val no: String
)
