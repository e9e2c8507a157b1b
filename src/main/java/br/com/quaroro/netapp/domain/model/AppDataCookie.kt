/*
 * Holds an operation name and an optional osNumber that defaults to null.
 */
package br.com.quaroro.netapp.domain.model

class AppDataCookie(
    val operation: String,
    val osNumber: String? = null
)
