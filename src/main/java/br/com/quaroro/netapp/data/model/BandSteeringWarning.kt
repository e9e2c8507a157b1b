/*
 * Holds warning text and its highlight string, which Gson binds from the same-named JSON keys.
 */
package br.com.quaroro.netapp.data.model

import com.google.gson.annotations.SerializedName

data class BandSteeringWarning (
	@SerializedName("text")
	val text: String,
	@SerializedName("warningHighlight")
	val warningHighlight: String
)
