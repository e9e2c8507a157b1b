/*
 * Holds direct references to the views of one recommendation card row. Each is looked up once,
 * when the holder is built, so the adapter can bind the title, status animation, nested list and
 * button for each position without searching the view tree again.
 */
package br.com.quaroro.netapp.presentation.view.model

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds
import br.com.quaroro.netapp.presentation.view.components.CustomButton
import com.airbnb.lottie.LottieAnimationView

class ViewHolderReasonCardRecommendation(view: View) : RecyclerView.ViewHolder(view) {
    val cardLayout: ConstraintLayout = view.findViewById<ConstraintLayout>(ViewIds.custom_accordion_card_layout)
    val title: TextView = view.findViewById<TextView>(ViewIds.custom_accordion_card_title)
    val status: LottieAnimationView = view.findViewById<LottieAnimationView>(ViewIds.custom_accordion_card_status)
    val recyclerView: RecyclerView = view.findViewById<RecyclerView>(ViewIds.custom_accordion_card_recycle)
    val button: CustomButton = view.findViewById<CustomButton>(ViewIds.custom_accordion_card_button)
}
