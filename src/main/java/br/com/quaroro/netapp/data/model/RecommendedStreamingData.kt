/*
 * Carries a recommended streaming entry's name plus two optional image values.
 */
package br.com.quaroro.netapp.data.model

data class RecommendedStreamingData(
    val name: String,
    val mondrianImage: String?,
    val mondrianImageApp: String?,
)
