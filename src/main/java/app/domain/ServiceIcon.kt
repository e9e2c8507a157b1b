/*
 * Binds each icon constant to a drawable resource and a lowercase name, resolves a constant from
 * that name, and produces a tinted copy of its drawable. A name resolved with fromMondrianName
 * gives the constant that loadTintedDrawable takes together with a color resource.
 */
package app.domain

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat
import br.com.quaroro.netapp.R

enum class ServiceIcon(
        val resource: Int = 0,
        val mondrianName: String = ""
) {

    WIFI(resource = R.drawable.ic_wifi_24_white, mondrianName = "wifi"),
    PHONE(resource = R.drawable.ic_telephone_24_white, mondrianName = "telefone-fixo"),
    CLARO_BOX(resource = R.drawable.ic_claro_box_tv_24_white, mondrianName = "claro-box-tv"),
    TV(resource = R.drawable.ic_tv_24_white, mondrianName = "tv"),
    SUPPORT(resource = R.drawable.ic_need_help_services_vt_24dp_grey, mondrianName = "visita-tecnica"),
    PLAY(resource = R.drawable.ic_need_help_services_play_24_dp_grey, mondrianName = "play"),
    ALERT_ORANGE(resource = R.drawable.ic_32dp_orange_alert, mondrianName = "alerta"),
    BRAND(resource = R.drawable.ic_brand_white, mondrianName = "claro"),
    OTHER(resource = R.drawable.ic_other_24_white, mondrianName = "adicionar-box"),
    STATUS(resource = R.drawable.ic_orange_alert_20dp, mondrianName = "informacao"),
    CLARO_TV_MAIS(resource = R.drawable.ic_streaming, mondrianName = "streaming");

    companion object {
        fun fromMondrianName(mdnName: String): ServiceIcon? {
            values().forEach { icon ->
                if (icon.mondrianName.lowercase() == mdnName.lowercase()) {
                    return icon
                }
            }
            return null
        }

        fun loadTintedDrawable(context: Context, icon: ServiceIcon, colorRes: Int): Drawable {
            // mutate gives this drawable its own state, so applying the tint does not change other
            // drawables loaded from the same resource.
            val drawable = context.resources.getDrawable(icon.resource, null).mutate()
            val wrapped = DrawableCompat.wrap(drawable)
            DrawableCompat.setTint(wrapped, context.resources.getColor(colorRes))
            return wrapped
        }
    }

}
