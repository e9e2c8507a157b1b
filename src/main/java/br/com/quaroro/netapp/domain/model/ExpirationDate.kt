/*
 * Pairs an id with a string value; both are non-null and read-only.
 */
package br.com.quaroro.netapp.domain.model

class ExpirationDate(
    val id: String,
    val value: String
)
