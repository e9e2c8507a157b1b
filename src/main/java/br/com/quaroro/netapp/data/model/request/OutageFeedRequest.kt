/*
 * Pairs a required ticket string with a required phone number string.
 */
package br.com.quaroro.netapp.data.model.request

class OutageFeedRequest(val ticket: String, val phoneNumber: String)
