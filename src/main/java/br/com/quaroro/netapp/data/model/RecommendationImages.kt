/*
 * Holds a recommendation's mobile image value, empty by default.
 */
package br.com.quaroro.netapp.data.model

data class RecommendationImages(val mobile: String = "")
