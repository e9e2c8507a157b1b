/*
 * Carries the phone number whose outage feed should be updated.
 */
package br.com.quaroro.netapp.data.model.request

class UpdateOutageFeedRequest(
    val phoneNumber: String
)
