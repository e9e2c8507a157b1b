/*
 * Caches the views of an outage card. The field set matches ViewHolderReasonCard, but every lookup
 * uses the custom_outage ids. So the two holders need different layouts, and binding code written
 * for one can work on the other field by field. All lookups run once at construction.
 */
package br.com.quaroro.netapp.presentation.view.model

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import br.com.quaroro.netapp.presentation.view.components.CustomButton
import br.com.quaroro.netapp.presentation.view.components.CustomLayoutAlertMessage

import com.airbnb.lottie.LottieAnimationView

import app.resources.ViewIds

class ViewHolderReasonCardOutage(view: View) : RecyclerView.ViewHolder(view) {
    val cardLayout: ConstraintLayout = view.findViewById(ViewIds.custom_outage_card_layout)
    val title: TextView = view.findViewById(ViewIds.custom_outage_card_support_title)
    var icon: ImageView = view.findViewById(ViewIds.custom_outage_card_support_icon)
    /**
     * A LottieAnimationView, so the status is shown by setting an animation on it.
     */
    val status: LottieAnimationView = view.findViewById(ViewIds.custom_outage_card_support_status)
    val subtitle: TextView = view.findViewById(ViewIds.custom_outage_card_support_subtitle)
    val textInfo: TextView = view.findViewById(ViewIds.custom_outage_card_support_text)
    var warning: CustomLayoutAlertMessage =
        view.findViewById(ViewIds.custom_outage_card_support_warning)
    /**
     * The card's action button. Click handling is attached by the binding code, since this holder
     * sets no listener.
     */
    val button: CustomButton = view.findViewById(ViewIds.custom_outage_card_support_button)
}
