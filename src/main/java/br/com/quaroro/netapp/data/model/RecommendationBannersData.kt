/*
 * Wraps a list of recommendation banners that is empty by default.
 */
package br.com.quaroro.netapp.data.model

data class RecommendationBannersData(
    val data: List<RecommendationBanner> = listOf()
)
