/*
 * Receive-method choice: an email address, a contact, and email and WhatsApp flags.
 */
package br.com.quaroro.netapp.data.model

class InvoiceReceiveMethodData(
    val email: String,
    val isEmail: Boolean,
    val isWhatsapp: Boolean,
    val contact: String
)
