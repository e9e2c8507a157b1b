/*
 * Email address with an optional contact consent; both are nullable, so absent values stay null.
 */
package br.com.quaroro.netapp.data.model

class EmailData(
    val address: String?,
    val acceptToBeContacted: Boolean?
)
