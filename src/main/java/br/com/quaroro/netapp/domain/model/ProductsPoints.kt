/*
 * Describes a point by ID, description, model description and MAC, all nullable and defaulting to
 * null.
 */
package br.com.quaroro.netapp.domain.model

class ProductsPoints(
    val pointId: String? = null,
    val description: String? = null,
    val modelDescription: String? = null,
    val mac: String? = null
) {

    companion object {
        /**
         * Returns an instance with every field null.
         */
        fun createEmpty(): ProductsPoints {
            return ProductsPoints()
        }
    }
}
