/*
 * Immutable address with eight required strings; because it implements Serializable, instances can
 * be written with Java serialization.
 */
package br.com.quaroro.netapp.data.model

import java.io.Serializable

data class Addresses(
		val streetName: String,
		val streetNr: String,
		val complement: String,
		val neighborhoodName: String,
		val stateAbbreviation: String,
		val cityName: String,
		val postalCode: String,
		val type: String
) :
		Serializable
