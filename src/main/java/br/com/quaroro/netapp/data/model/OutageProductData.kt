/*
 * Immutable record with phoneNumber and ticket as its only nullable fields; showPopupFeed is a
 * string, not a Boolean.
 */
package br.com.quaroro.netapp.data.model

class OutageProductData(
        val productName: String,
        val status: String,
        val title: String,
        val message: String,
        val enableWorkflow: Boolean,
        val showPopupFeed: String,
        val phoneNumber: String?,
        val ticket: String?
)
