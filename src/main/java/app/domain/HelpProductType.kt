/*
 * Lists product groups of the help area and turns one into its localized label, read from string
 * resources through the given Context.
 */
package app.domain

import android.content.Context
import br.com.quaroro.netapp.R

enum class HelpProductType {
    TV, PHONE, INTERNET, ALL, TV_VAS, OTHER, CELLPHONE;

    companion object {
        fun getProductLabel(context: Context, helpProductType: HelpProductType?): String {
            // OTHER and ALL share one label, and since every constant has a branch, else is
            // reached only for a null type, which gets its own separate label.
            return when (helpProductType) {
                INTERNET -> context.resources.getString(R.string.need_help_products_internet)
                TV -> context.resources.getString(R.string.need_help_products_tv)
                PHONE -> context.resources.getString(R.string.need_help_products_fone)
                TV_VAS -> context.resources.getString(R.string.need_help_products_stream_box)
                OTHER, ALL -> context.resources.getString(R.string.need_help_products_all)
                CELLPHONE -> context.resources.getString(R.string.change_phone_cellphone)
                else -> context.resources.getString(R.string.need_help_products_other)
            }
        }
    }
}
