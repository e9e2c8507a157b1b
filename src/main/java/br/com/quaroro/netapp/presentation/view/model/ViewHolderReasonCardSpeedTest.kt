/*
 * Caches the views of a speed-test support card, found once in the constructor so a recycled
 * holder can be rebound for any position. Every field is typed non-null, so an id absent from the
 * inflated layout throws during construction, and a view of another class fails the cast there
 * too.
 */
package br.com.quaroro.netapp.presentation.view.model

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds
import br.com.quaroro.netapp.presentation.view.components.CustomButton
import com.airbnb.lottie.LottieAnimationView

class ViewHolderReasonCardSpeedTest(view: View) : RecyclerView.ViewHolder(view) {
    val cardLayout: ConstraintLayout = view.findViewById<ConstraintLayout>(ViewIds.custom_speed_test_card_layout)
    val title: TextView = view.findViewById<TextView>(ViewIds.custom_speed_test_card_support_title)
    /**
     * Declared var, unlike most fields. Assigning a new view here only repoints this reference and
     * does not change what the card shows.
     */
    var icon: ImageView = view.findViewById<ImageView>(ViewIds.custom_speed_test_card_support_icon)
    val status: LottieAnimationView = view.findViewById<LottieAnimationView>(ViewIds.custom_speed_test_card_support_status)
    val subtitle: TextView = view.findViewById<TextView>(ViewIds.custom_speed_test_card_support_subtitle)
    val textInfo: TextView = view.findViewById<TextView>(ViewIds.custom_speed_test_card_support_text)
    var linkLayout: LinearLayout = view.findViewById<LinearLayout>(ViewIds.custom_speed_test_card_support_link_layout)
    var linkText: TextView = view.findViewById<TextView>(ViewIds.custom_speed_test_card_support_link_layout_text)
    var linkArrow: ImageView = view.findViewById<ImageView>(ViewIds.custom_speed_test_card_support_link_layout_arrow)
    val button: CustomButton = view.findViewById<CustomButton>(ViewIds.custom_speed_test_card_support_button)
}
