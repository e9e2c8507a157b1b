/*
 * Gson binds the JSON keys text, messageHighlight and phone to these three non-null strings.
 */
package br.com.quaroro.netapp.data.model

import com.google.gson.annotations.SerializedName

data class BandSteeringMessage (
	@SerializedName("text")
	val text: String,
	@SerializedName("messageHighlight")
	val messageHighlight: String,
	@SerializedName("phone")
	val phone: String
)
