/*
 * Pairs an id with a value, both as plain strings.
 */
package br.com.quaroro.netapp.data.model

class ExpirationDateData(
    val id: String,
    val value: String
)
