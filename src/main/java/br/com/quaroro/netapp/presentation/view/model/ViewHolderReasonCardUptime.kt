/*
 * Resolves every view of an uptime support card by id once, when the holder is created. It keeps
 * them so the adapter can rebind the same holder to new positions. The lookups are non-null typed,
 * so the inflated layout must contain each id with a matching view class.
 */
package br.com.quaroro.netapp.presentation.view.model

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds
import br.com.quaroro.netapp.presentation.view.components.CustomButton
import br.com.quaroro.netapp.presentation.view.components.NeedHelpModemUptime
import com.airbnb.lottie.LottieAnimationView

class ViewHolderReasonCardUptime(view: View) : RecyclerView.ViewHolder(view) {

    val cardLayout: ConstraintLayout = view.findViewById<ConstraintLayout>(ViewIds.custom_uptime_card_layout)
    val title: TextView = view.findViewById<TextView>(ViewIds.custom_uptime_card_support_title)
    var icon: ImageView = view.findViewById<ImageView>(ViewIds.custom_uptime_card_support_icon)
    val status: LottieAnimationView = view.findViewById<LottieAnimationView>(ViewIds.custom_uptime_card_support_status)
    val subtitle: TextView = view.findViewById<TextView>(ViewIds.custom_uptime_card_support_subtitle)
    val textInfo: TextView = view.findViewById<TextView>(ViewIds.custom_uptime_card_support_text)
    /**
     * A component class from the components package, read with the same generic lookup, so the
     * layout must declare this class at that id.
     */
    val uptime: NeedHelpModemUptime = view.findViewById<NeedHelpModemUptime>(ViewIds.custom_uptime_card_support_uptime)
    val button: CustomButton = view.findViewById<CustomButton>(ViewIds.custom_uptime_card_support_button)

}
