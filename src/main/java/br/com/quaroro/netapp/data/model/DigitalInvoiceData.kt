/*
 * Holds email, post type, contact, addresses and an incentive flag; unlike its neighbours it is
 * not Serializable.
 */
package br.com.quaroro.netapp.data.model

class DigitalInvoiceData(
    val email: String,
    val postType: String,
    val contact: String,
    val addresses: List<Addresses>,
    val canIncentive: Boolean
)
