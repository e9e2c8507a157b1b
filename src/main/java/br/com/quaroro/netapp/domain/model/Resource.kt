/*
 * Describes a named, categorised resource and maps its icon key to a drawable resource id.
 */
package br.com.quaroro.netapp.domain.model

import br.com.quaroro.netapp.R
import java.io.Serializable

data class Resource(
    val id: Int,
    val name: String,
    val category: String,
    val icon: String?
) : Serializable {

    /**
     * Returns 0 for a null or unrecognised icon key, so callers must treat 0 as no drawable.
     * conmebol-tv and hbo-max share one drawable.
     */
    fun getIconResId(): Int {
        return icon?.let {
            when (it) {
                "facebook" -> R.drawable.ic_facebook
                "whatsapp" -> R.drawable.ic_whatsapp
                "instagram" -> R.drawable.ic_instagram
                "netflix" -> R.drawable.ic_netflix
                "twitter" -> R.drawable.ic_twitter
                "conmebol-tv", "hbo-max" -> R.drawable.ic_conmebol_tv
                "waze" -> R.drawable.ic_waze
                else -> 0
            }
        } ?: 0
    }
}
