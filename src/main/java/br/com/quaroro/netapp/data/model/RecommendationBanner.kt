/*
 * Describes one recommendation banner and is Serializable so it can be passed as a whole object.
 */
package br.com.quaroro.netapp.data.model

import app.domain.ChannelType
import java.io.Serializable

data class RecommendationBanner(
    val id: Int = 0,
    val active: Boolean = false,
    val callToAction: String = "",
    val category: String = "",
    val images: RecommendationImages = RecommendationImages(),
    val name: String = "",
    val openExternal: Boolean? = null,
    val mobileType: String?
) : Serializable {

    /**
     * Maps the category string to a ChannelType on every call.
     */
    fun getType(): ChannelType = ChannelType.fromCategory(category)
}
