/*
 * Describes a serializable pop-up item whose channel type is worked out from its category string.
 */
package br.com.quaroro.netapp.data.model

import app.domain.ChannelType
import java.io.Serializable

data class ItemDataPopUpTv(
        val id: Int = 0,
        val category: String = "",
        var mobileType: String,
        var active: Boolean,
        var name: String,
        var images: ImagePopUpTv,
        val openExternal: Boolean? = null,
        var callToAction: String) : Serializable {

    /**
     * Recomputed from category on every call; nothing is cached.
     */
    fun getType(): ChannelType {
        return ChannelType.fromCategory(category)
    }
}
