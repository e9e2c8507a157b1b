/*
 * Caches the child views of a reason card for RecyclerView. Each field is looked up by its ViewIds
 * id once, when the holder is built. Binding code then reads these fields when the holder is
 * reused, without searching the view tree again. The inflated view passed in must contain every id
 * listed here.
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

class ViewHolderReasonCard(view: View) : RecyclerView.ViewHolder(view) {
    val cardLayout: ConstraintLayout = view.findViewById(ViewIds.custom_card_layout)
    val title: TextView = view.findViewById(ViewIds.custom_card_support_title)
    /**
     * Declared var, unlike the title and text fields, so callers can replace this reference after
     * construction.
     */
    var icon: ImageView = view.findViewById(ViewIds.custom_card_support_icon)
    /**
     * A LottieAnimationView, so binding code sets and plays an animation here rather than a static
     * image.
     */
    val status: LottieAnimationView = view.findViewById(ViewIds.custom_card_support_status)
    val subtitle: TextView = view.findViewById(ViewIds.custom_card_support_subtitle)
    val textInfo: TextView = view.findViewById(ViewIds.custom_card_support_text)
    var warning: CustomLayoutAlertMessage =
        view.findViewById(ViewIds.custom_card_support_warning)
    val button: CustomButton = view.findViewById(ViewIds.custom_card_support_button)
}
