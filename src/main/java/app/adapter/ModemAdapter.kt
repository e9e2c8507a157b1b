/*
 * Shows one card per modem with its name, formatted MAC, online status and the 2.4 GHz and 5 GHz
 * networks. The plain bind fills the name, MAC, status and bottom divider. The payload bind first
 * runs the plain bind through super, then either shows a timeout error or fills the band sections
 * and the unify/separate buttons. Every click goes to the ModemActionListener and is followed by a
 * logRouterDataChange call with the vendor and model.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.listener.ModemActionListener
import app.support.WifiBand
import app.util2.formatMacAddress
import app.util2.makeGone
import app.util2.makeVisible
import app.util2.setVisible
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.Modem
import kotlinx.android.synthetic.main.modem_list_item.view.*

internal class ModemAdapter(
    private val modemList: List<Modem>,
    private val context: Context,
    private val adapterListener: ModemActionListener
) : RecyclerView.Adapter<ModemAdapter.ModemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModemViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.modem_list_item, parent, false)
        return ModemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ModemViewHolder, position: Int) {
        val modem = modemList[position]
        // The format string gets vendor then model, so its placeholders must be in that order.
        holder.nameText.text = String.format(
            context.getString(R.string.wifi_settings_modem_name),
            modem.vendor,
            modem.model
        )
        holder.macText.text = modem.macAddress.formatMacAddress()

        // For an offline modem this also shows the error layout, but the payload bind hides it
        // again whenever the modem has any SSID.
        updateStatus(holder, modem.status)

        // Only the last card hides its divider; with 3 modems, position 2 hides it and positions 0
        // and 1 show it.
        if (position == modemList.size - 1) {
            holder.errorDivider.makeGone()
        } else {
            holder.errorDivider.makeVisible()
        }
    }

    override fun onBindViewHolder(holder: ModemViewHolder, position: Int, payloads: MutableList<Any>) {
        // The default implementation calls the two-argument onBindViewHolder, so name, MAC, status
        // and divider are set before the steps below.
        super.onBindViewHolder(holder, position, payloads)

        val modem = modemList[position]

        // When both SSIDs are empty, both steering layouts are hidden and the timeout message
        // replaces any offline message that updateStatus wrote.
        if (modem.ssid.isEmpty() && modem.ssid5.isEmpty()) {
            holder.separateLayout.makeGone()
            holder.unifyLayout.makeGone()
            holder.errorLayout.makeVisible()
            holder.errorText.text = context.getString(R.string.wifi_settings_timeout_error)
        } else {
            holder.errorLayout.makeGone()
            bindModemDetails(holder, modem)
        }

    }

    private fun updateStatus(holder: ModemViewHolder, status: String) {
        // Only the exact string "Online" counts as online; any other value, including other
        // casing, takes the offline branch.
        if (status == "Online") {
            holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.color_neutral_dark))
            holder.statusText.text = context.getString(R.string.wifi_settings_modem_on)
        } else {
            holder.statusText.setTextColor(
                ContextCompat.getColor(context, R.color.color_support_highlight_darkest)
            )
            holder.statusText.text = context.getString(R.string.wifi_settings_modem_off)
            holder.errorLayout.makeVisible()
            holder.errorText.text = context.getString(R.string.wifi_settings_modem_off_error)
        }
    }

    private fun bindModemDetails(holder: ModemViewHolder, modem: Modem) {
        if (modem.ssid.isNotEmpty()) {
            holder.informationLayout.makeVisible()
            holder.layout2g.makeVisible()
            // The label switches to the single-network text for STEERING_EDIT or STEERING, or for
            // BAND_STEERING_ENABLE only when bandSteeringEnable is true; && binds tighter than ||,
            // so the flag applies to the last type only.
            if (modem.wifiType == Modem.WifiType.STEERING_EDIT ||
                modem.wifiType == Modem.WifiType.STEERING ||
                modem.wifiType == Modem.WifiType.BAND_STEERING_ENABLE && modem.bandSteeringEnable
            ) {
                holder.text2gGhz.text = context.getString(R.string.wifi_settings_rede_unica)
            } else {
                // Holders are recycled, so the label is reset to the layout's original text rather
                // than left as the single-network text from an earlier modem.
                holder.text2gGhz.text = holder.default2gGhzText
            }
            holder.ssid2gText.text = modem.ssid
            holder.settings2gLayout.makeVisible()
            holder.divider2g.makeVisible()

            // Setting the listener on each bind replaces the one from the holder's earlier modem,
            // so the click uses the current modem.
            holder.settings2gLayout.setOnClickListener {
                // Unlike the label check, plain STEERING is missing here, so such a modem shows
                // the single-network label but opens BAND_2_4 credentials.
                val band = if (modem.wifiType == Modem.WifiType.STEERING_EDIT ||
                    modem.wifiType == Modem.WifiType.BAND_STEERING_ENABLE && modem.bandSteeringEnable

                ) WifiBand.BAND_REDE_UNICA else WifiBand.BAND_2_4

                adapterListener.openWifiCredentials(
                    modem.ssid,
                    modem.passwordModem2GHz,
                    band,
                    modem
                )
                adapterListener.logRouterDataChange(modem.vendor, modem.model)
            }
        } else {
            holder.layout2g.makeGone()
        }

        if (modem.ssid5.isNotEmpty()) {
            holder.informationLayout.makeVisible()
            holder.layout5g.makeVisible()
            holder.ssid5gText.text = modem.ssid5
            holder.settings5gLayout.makeVisible()
            holder.divider5g.makeVisible()

            // The 5 GHz button always opens BAND_5 with the 5 GHz password, whatever the steering
            // type.
            holder.settings5gLayout.setOnClickListener {
                adapterListener.openWifiCredentials(
                    modem.ssid5,
                    modem.passwordModem5GHz,
                    WifiBand.BAND_5,
                    modem
                )
                adapterListener.logRouterDataChange(modem.vendor, modem.model)
            }
        } else {
            holder.layout5g.makeGone()
        }

        // isUnify is the inverse of bandSteeringEnable: with steering off the card offers to
        // unify, with it on it offers to separate. Other wifi types hide both layouts.
        if (modem.wifiType == Modem.WifiType.BAND_STEERING_ENABLE) {
            bindSteeringButton(holder, modem, !modem.bandSteeringEnable)
        } else {
            hideUnifyViews(holder)
        }
    }

    private fun hideUnifyViews(holder: ModemViewHolder) {
        holder.unifyLayout.makeGone()
        holder.separateLayout.makeGone()
    }

    private fun bindSteeringButton(holder: ModemViewHolder, modem: Modem, isUnify: Boolean) {
        // setVisible shows one of the two layouts and hides the other, so exactly one is visible.
        holder.unifyLayout.setVisible(isUnify)
        holder.separateLayout.setVisible(!isUnify)

        if (isUnify) {
            // Only the visible button gets a new listener; the hidden one may keep an earlier
            // modem's listener but cannot be tapped while hidden.
            holder.unifyButton.setOnClickListener {
                adapterListener.enableUnifiedNetwork(modem)
                adapterListener.logRouterDataChange(modem.vendor, modem.model)
            }
        } else {
            holder.separateButton.setOnClickListener {
                adapterListener.disableUnifiedNetwork(modem)
                adapterListener.logRouterDataChange(modem.vendor, modem.model)
            }
        }
    }

    override fun getItemCount(): Int = modemList.size

    class ModemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameText: TextView = view.modem_item_name
        val macText: TextView = view.modem_item_mac_adress
        //INFORMATIONS
        val statusText: TextView = view.modem_item_status_text
        val ssid2gText: TextView = view.modem_item_information_2g_name
        val divider2g: View = view.modem_item_information_2g_wifi_settings_divisor_bottom
        val divider5g: View = view.modem_item_information_5g_wifi_settings_divisor_bottom
        val layout2g: ConstraintLayout = view.modem_item_information_2g_layout
        val layout2gGhz: ConstraintLayout = view.modem_item_information_2g_GHz_layout
        val text2gGhz: TextView = view.modem_item_information_2g_GHz_text
        /**
         * Read once when the holder is created, before any bind changes the text, so it keeps the
         * inflated layout's default label for the reset in bindModemDetails.
         */
        val default2gGhzText: CharSequence = text2gGhz.text
        val informationLayout: ConstraintLayout = view.modem_item_information_layout
        val ssid5gText: TextView = view.modem_item_information_5g_name
        val layout5g: ConstraintLayout = view.modem_item_information_5g_layout
        val settings5gLayout: ConstraintLayout =
            view.modem_item_information_5g_wifi_settings_button
        val settings2gLayout: ConstraintLayout =
            view.modem_item_information_2g_wifi_settings_button
        //ERROR LAYOUT
        val errorDivider: View = view.modem_item_error_divisor
        val errorLayout: ConstraintLayout = view.modem_item_information_error_layout
        val errorText: TextView = view.modem_item_Information_error_text
        //UNIFY LAYOUT
        val unifyLayout: ConstraintLayout = view.modem_item_information_unify_layout
        val unifyButton: Button = view.modem_item_information_unify_button
        //SEPARATE LAYOUT
        val separateLayout: ConstraintLayout = view.modem_item_information_separate_layout
        val separateButton: Button = view.modem_item_information_separate_button
    }
}
