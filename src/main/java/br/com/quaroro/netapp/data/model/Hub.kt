/*
 * Serializable hub entry whose fields mostly default to empty or false, except images and
 * mobileType, which must be passed.
 */
package br.com.quaroro.netapp.data.model

import app.domain.ChannelType
import java.io.Serializable

data class Hub (
    val id: Int = 0,
    val active: Boolean = false,
    val name: String = "",
    val images: HubImage,
    val category: String = "",
    val price: Double = 0.0,
    val callToAction: String? = "",
    val openExternal: Boolean? = null,
    val mobileType: String?
)  : Serializable {
    /**
     * Recomputed on every read through ChannelType.fromCategory, so it always tracks category.
     */
    val type: ChannelType get() = ChannelType.fromCategory(category)
}
