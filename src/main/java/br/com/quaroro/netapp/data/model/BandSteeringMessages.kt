/*
 * Pairs one message and one warning, which Gson reads from the keys message and warning.
 */
package br.com.quaroro.netapp.data.model

import com.google.gson.annotations.SerializedName

data class BandSteeringMessages (
	@SerializedName("message")
	val message: BandSteeringMessage,
	@SerializedName("warning")
	val warning: BandSteeringWarning
)
