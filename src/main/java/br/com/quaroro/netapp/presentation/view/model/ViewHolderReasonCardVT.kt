/*
 * Keeps the views of a VT card so an adapter can fill them on bind: a schedule container, day and
 * hour blocks, a reason block and a button. All sixteen lookups run in the constructor against the
 * same item view, so any absent id or mismatched class fails there rather than at bind time.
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

class ViewHolderReasonCardVT(view: View) : RecyclerView.ViewHolder(view) {
    val cardLayout: ConstraintLayout = view.findViewById<ConstraintLayout>(ViewIds.custom_card_vt_layout)
    val title: TextView = view.findViewById<TextView>(ViewIds.custom_card_vt_title)
    var icon: ImageView = view.findViewById<ImageView>(ViewIds.custom_card_vt_icon)
    val textInfo: TextView = view.findViewById<TextView>(ViewIds.custom_card_vt_text)
    val cardLinearLayout: LinearLayout = view.findViewById<LinearLayout>(ViewIds.custom_card_vt_schedule_data)
    /**
     * The day and hour blocks each pair an icon, a label and a value, found separately so each
     * part can be set on its own.
     */
    val cardDay: ConstraintLayout = view.findViewById<ConstraintLayout>(ViewIds.custom_card_vt_day)
    val dayIcon: ImageView = view.findViewById<ImageView>(ViewIds.custom_card_vt_image_view_calendar)
    val dayLabel: TextView = view.findViewById<TextView>(ViewIds.custom_card_vt_label_day)
    val dayValue: TextView = view.findViewById<TextView>(ViewIds.custom_card_vt_day_value)
    val cardHour: ConstraintLayout = view.findViewById<ConstraintLayout>(ViewIds.custom_card_vt_hour)
    val hourIcon: ImageView = view.findViewById<ImageView>(ViewIds.custom_card_vt_image_view_clock)
    val hourLabel: TextView = view.findViewById<TextView>(ViewIds.custom_card_vt_label_hour)
    val hourValue: TextView = view.findViewById<TextView>(ViewIds.custom_card_vt_hour_value)
    /**
     * The reason block exposes only its value text, with no label or icon field here.
     */
    val cardReason: ConstraintLayout = view.findViewById<ConstraintLayout>(ViewIds.custom_card_vt_reason)
    val reasonValue: TextView = view.findViewById<TextView>(ViewIds.custom_card_vt_reason_value)
    val button: CustomButton = view.findViewById<CustomButton>(ViewIds.custom_card_vt_button)
}
