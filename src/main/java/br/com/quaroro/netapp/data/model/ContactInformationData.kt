/*
 * Wraps a single non-null ContactData in its entity property.
 */
package br.com.quaroro.netapp.data.model

data class ContactInformationData(
    val entity: ContactData
)
