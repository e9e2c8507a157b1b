/*
 * Fills a compound view with Wi-Fi network names and statuses, laid out in one of three ways:
 * separate 2g and 5g rows, one shared 2g5g row, or only the 2g row. The constructor inflates the
 * layout into this view, and each setter then writes the texts and toggles the three containers.
 * For the 2g and 5g rows, the raw status is mapped to an active or inactive label and colour. The
 * only shared state is the view tree, so setters may be called in any order after construction,
 * and the last call decides which rows are visible.
 */
package br.com.quaroro.netapp.presentation.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.quaroro.netapp.R
import app.resources.ViewIds

class NeedHelpWifi @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    init {
        val inflater = LayoutInflater.from(context)
        // Passing this with attachToRoot true makes the inflated rows children of this view, which
        // every findViewById in the setters relies on.
        inflater.inflate(R.layout.need_help_wifi, this, true)
    }

    fun setDualband(network2Name: String, network2Status: String, network5Name: String, network5Status: String) {
        findViewById<TextView>(ViewIds.need_help_wifi_2g_network_text).text = network2Name
        // The raw status written here is always replaced by one of the two branches below, so what
        // shows depends only on whether it equals "enabled".
        findViewById<TextView>(ViewIds.need_help_wifi_2g_network_status).text = network2Status

        // The comparison is exact and case-sensitive. "enabled" gives the active label in the
        // success colour, while "Enabled", "disabled" or "" all give the inactive label in the
        // highlight colour. getColor with a null theme resolves the colour without theme
        // attributes.
        if (network2Status == "enabled") {
            findViewById<TextView>(ViewIds.need_help_wifi_2g_network_status).text = resources.getString(R.string.need_help_wifi_status_active)
            findViewById<TextView>(ViewIds.need_help_wifi_2g_network_status).setTextColor(resources.getColor(R.color.color_support_success_dark, null))
        } else {
            findViewById<TextView>(ViewIds.need_help_wifi_2g_network_status).text = resources.getString(R.string.need_help_wifi_status_inactive)
            findViewById<TextView>(ViewIds.need_help_wifi_2g_network_status).setTextColor(resources.getColor(R.color.color_support_highlight_dark, null))
        }

        findViewById<TextView>(ViewIds.need_help_wifi_5g_network_text).text = network5Name
        findViewById<TextView>(ViewIds.need_help_wifi_5g_network_status).text = network5Status

        // Same mapping as the 2g row, applied to the 5g status.
        if (network5Status == "enabled") {
            findViewById<TextView>(ViewIds.need_help_wifi_5g_network_status).text = resources.getString(R.string.need_help_wifi_status_active)
            findViewById<TextView>(ViewIds.need_help_wifi_5g_network_status).setTextColor(resources.getColor(R.color.color_support_success_dark, null))
        } else {
            findViewById<TextView>(ViewIds.need_help_wifi_5g_network_status).text = resources.getString(R.string.need_help_wifi_status_inactive)
            findViewById<TextView>(ViewIds.need_help_wifi_5g_network_status).setTextColor(resources.getColor(R.color.color_support_highlight_dark, null))
        }

        // Every setter assigns all three containers, so the previous arrangement is fully replaced
        // rather than merged.
        findViewById<LinearLayout>(ViewIds.need_help_wifi_2g_container).visibility = View.VISIBLE
        findViewById<LinearLayout>(ViewIds.need_help_wifi_5g_container).visibility = View.VISIBLE
        findViewById<LinearLayout>(ViewIds.need_help_wifi_2g5g_container).visibility = View.GONE
    }

    /**
     * Unlike the other setters, the status text is shown as given and always coloured as success,
     * whatever its value.
     */
    fun setDualbandSteering(networkName: String, networkStatus: String) {
        findViewById<TextView>(ViewIds.need_help_wifi_2g5g_network_text).text = networkName
        findViewById<TextView>(ViewIds.need_help_wifi_2g5g_network_status).text = networkStatus
        findViewById<TextView>(ViewIds.need_help_wifi_2g5g_network_status).setTextColor(resources.getColor(R.color.color_support_success_dark, null))

        findViewById<LinearLayout>(ViewIds.need_help_wifi_2g_container).visibility = View.GONE
        findViewById<LinearLayout>(ViewIds.need_help_wifi_5g_container).visibility = View.GONE
        findViewById<LinearLayout>(ViewIds.need_help_wifi_2g5g_container).visibility = View.VISIBLE
    }

    /**
     * Reuses the 2g row for the single network. Any 5g texts from an earlier setDualband call
     * remain set but are hidden with their container.
     */
    fun setSingleband(networkName: String, networkStatus: String) {
        findViewById<TextView>(ViewIds.need_help_wifi_2g_network_text).text = networkName
        findViewById<TextView>(ViewIds.need_help_wifi_2g_network_status).text = networkStatus

        if (networkStatus == "enabled") {
            findViewById<TextView>(ViewIds.need_help_wifi_2g_network_status).text = resources.getString(R.string.need_help_wifi_status_active)
            findViewById<TextView>(ViewIds.need_help_wifi_2g_network_status).setTextColor(resources.getColor(R.color.color_support_success_dark, null))
        } else {
            findViewById<TextView>(ViewIds.need_help_wifi_2g_network_status).text = resources.getString(R.string.need_help_wifi_status_inactive)
            findViewById<TextView>(ViewIds.need_help_wifi_2g_network_status).setTextColor(resources.getColor(R.color.color_support_highlight_dark, null))
        }

        findViewById<LinearLayout>(ViewIds.need_help_wifi_2g_container).visibility = View.VISIBLE
        findViewById<LinearLayout>(ViewIds.need_help_wifi_5g_container).visibility = View.GONE
        findViewById<LinearLayout>(ViewIds.need_help_wifi_2g5g_container).visibility = View.GONE
    }
}
