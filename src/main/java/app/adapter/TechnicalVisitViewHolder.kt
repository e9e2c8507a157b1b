/*
 * Caches the views of one technical visit row, found by id once when the holder is created.
 * TechnicalVisitAdapter switches the open and schedule view groups on or off through these fields
 * according to visit status, and writes the date, hour, status and reason texts on each bind.
 */
package app.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds

class TechnicalVisitViewHolder(customView: View) : RecyclerView.ViewHolder(customView) {
    val colorOpenView: View = customView.findViewById(ViewIds.technical_visit_card_color_open)
    val colorScheduleView: View = customView.findViewById(ViewIds.technical_visit_card_color_schedule)
    val dateText: TextView = customView.findViewById(ViewIds.technical_visit_date_text)
    val monthText: TextView = customView.findViewById(ViewIds.technical_visit_month_text)
    val calendarIcon: ImageView = customView.findViewById(ViewIds.technical_visit_calendar_icon)
    val alertIcon: ImageView = customView.findViewById(ViewIds.technical_visit_alert_icon)
    val calendarText: TextView = customView.findViewById(ViewIds.technical_visit_calendar_text)
    val hourHeaderText: TextView = customView.findViewById(ViewIds.technical_visit_hour_text_header)
    val hourText: TextView = customView.findViewById(ViewIds.technical_visit_hour_text)
    val statusText: TextView = customView.findViewById(ViewIds.technical_visit_status_text)
    val reasonText: TextView = customView.findViewById(ViewIds.technical_visit_reason_text)
    /**
     * The card is the view TechnicalVisitAdapter attaches click listeners to and fades out in
     * removeItemWithAnimation.
     */
    val card: ConstraintLayout = customView.findViewById(ViewIds.technical_visit_card)

}
