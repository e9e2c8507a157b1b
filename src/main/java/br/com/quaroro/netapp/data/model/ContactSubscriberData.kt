/*
 * Pairs EmailData and PhoneData lists, either of which may be null.
 */
package br.com.quaroro.netapp.data.model

class ContactSubscriberData(
    val emails: List<EmailData>?,
    val phones: List<PhoneData>?
)
