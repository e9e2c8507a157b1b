/*
 * Caches the views of a Wi-Fi support card, found by id once per holder so that rebinding on
 * scroll only updates content. Each field is a val, so these references stay fixed for the
 * holder's lifetime, and a missing id throws when the holder is constructed.
 */
package br.com.quaroro.netapp.presentation.view.model

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds
import br.com.quaroro.netapp.presentation.view.components.CustomButton
import br.com.quaroro.netapp.presentation.view.components.NeedHelpWifi
import com.airbnb.lottie.LottieAnimationView

class ViewHolderReasonCardWifi(view: View) : RecyclerView.ViewHolder(view) {
    val cardLayout: ConstraintLayout = view.findViewById<ConstraintLayout>(ViewIds.custom_wifi_card_layout)
    val title: TextView = view.findViewById<TextView>(ViewIds.custom_wifi_card_support_title)
    val status: LottieAnimationView = view.findViewById<LottieAnimationView>(ViewIds.custom_wifi_card_support_status)
    /**
     * A custom Wi-Fi component, cast by the generic lookup to its own class.
     */
    val wifi: NeedHelpWifi = view.findViewById<NeedHelpWifi>(ViewIds.custom_wifi_card_support_wifi)
    val subtitle: TextView = view.findViewById<TextView>(ViewIds.custom_wifi_card_support_subtitle)
    val textInfo: TextView = view.findViewById<TextView>(ViewIds.custom_wifi_card_support_text)
    val button: CustomButton = view.findViewById<CustomButton>(ViewIds.custom_wifi_card_support_button)
}
