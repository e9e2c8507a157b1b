/*
 * Describes a subscriber by an optional name and optional contact data.
 */
package br.com.quaroro.netapp.data.model

class SubscriberData(
    val name: String?,
    val contact: ContactSubscriberData?
)
