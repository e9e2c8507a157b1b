/*
 * Describes a signature: name, description, status and type are required, while the product, both
 * URLs and both mondrian images may be null.
 */
package br.com.quaroro.netapp.data.model

data class SignatureData(
    val name: String,
    val description: String,
    val productDetailUrl: String?,
    val productAccessUrl: String?,
    val product: String?,
    val mondrianImage: String?,
    val mondrianImageApp: String?,
    val status: String,
    val type: String
)
