/*
 * Mutable, serializable record of a mobile item's line counts and price.
 */
package br.com.quaroro.netapp.data.model

import java.io.Serializable

data class ItemAtributeMobile (
	var id: Int,
	var portabilityLines: Boolean,
	var freeLines : Int,
	var price : Double,
	var quantityAditionalLines : Int

) : Serializable
