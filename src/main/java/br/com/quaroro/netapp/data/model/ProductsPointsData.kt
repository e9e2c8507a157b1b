/*
 * Describes one product point by id, descriptions and MAC, all nullable and null by default.
 */
package br.com.quaroro.netapp.data.model

data class ProductsPointsData (
    val pointId : String? = null,
    val description : String? = null,
    val modelDescription : String? = null,
    val mac : String? = null
)
