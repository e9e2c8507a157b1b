/*
 * Shows technical visits in rows that take one of three looks by status: under analysis,
 * scheduled, or pending scheduling. onBindViewHolder picks a bind method by status. Because
 * holders are recycled, each bind method clears the views the other looks turn on, then sets texts
 * and a click listener that captures the row position. Clicks pass through the companion dispatch
 * helpers and end at adapterListener.openTechnicalVisitDetail. removeItemWithAnimation fades a
 * card out, drops its visit from technicalVisitList and calls adapterListener.showEmptyState when
 * the list becomes empty.
 */
package app.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTrackable
import app.util2.makeGone
import app.util2.makeInvisible
import app.util2.makeVisible
import app.util2.setVisible
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.TechnicalVisit
import br.com.quaroro.netapp.domain.model.TechnicalVisitStatus
import com.dynatrace.android.callback.Callback

class TechnicalVisitAdapter(
    var technicalVisitList: ArrayList<TechnicalVisit>,
    val context: Context,
    private val adapterListener: AnalyticsTrackable
) :
    RecyclerView.Adapter<TechnicalVisitViewHolder>() {

    /**
     * The dispatch helpers take the adapter as a parameter and call its private click handlers
     * between Callback.onClick_ENTER and onClick_EXIT, with EXIT in finally so it runs even if the
     * handler throws.
     */
    companion object {
        private fun dispatchPendingClick(
            adapter: TechnicalVisitAdapter,
            position: Int,
            view: View
        ) {
            Callback.onClick_ENTER(view)
            try {
                adapter.onPendingVisitClicked(position, view)
            } finally {
                Callback.onClick_EXIT()
            }
        }

        private fun dispatchScheduledClick(
            adapter: TechnicalVisitAdapter,
            position: Int,
            view: View
        ) {
            Callback.onClick_ENTER(view)
            try {
                adapter.onScheduledVisitClicked(position, view)
            } finally {
                Callback.onClick_EXIT()
            }
        }

        private fun dispatchAnalysisClick(
            adapter: TechnicalVisitAdapter,
            position: Int,
            view: View
        ) {
            Callback.onClick_ENTER(view)
            try {
                adapter.onAnalysisVisitClicked(position, view)
            } finally {
                Callback.onClick_EXIT()
            }
        }
    }

    /**
     * Turns off the scheduled-only views (open color band, date, month, hour header and hour)
     * before a pending or analysis look is applied to a holder that may have shown a scheduled
     * visit.
     */
    private fun resetCardViews(holder: TechnicalVisitViewHolder) {
        holder.colorOpenView.makeInvisible()
        holder.dateText.makeGone()
        holder.monthText.makeGone()
        holder.hourHeaderText.makeGone()
        holder.hourText.makeGone()
    }

    /**
     * Counterpart of resetCardViews for the scheduled look: it turns off the schedule band, both
     * icons and the calendar text.
     */
    private fun resetScheduleViews(holder: TechnicalVisitViewHolder) {
        holder.colorScheduleView.makeGone()
        holder.calendarIcon.makeGone()
        holder.alertIcon.makeGone()
        holder.calendarText.makeGone()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TechnicalVisitViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.technical_visit_item, parent, false)
        return TechnicalVisitViewHolder(view)
    }

    /**
     * position only selects the visit; holder.card fades for 500 ms, and the removal happens when
     * the fade ends.
     */
    fun removeItemWithAnimation(position: Int, holder: TechnicalVisitViewHolder) {
        val visit = technicalVisitList[position]
        holder.card.animate().alpha(0F).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Looks the visit up again by identity because the list may change during the
                // fade. Example: removing position 1 of [A, B, C] while A is removed elsewhere
                // finds B at index 0 and removes index 0; if B is already gone, nothing happens.
                val index = technicalVisitList.indexOfFirst { it === visit }
                if (index == -1) return
                technicalVisitList.removeAt(index)
                notifyItemRemoved(index)
                // Rebinding every remaining row lets each click listener capture the row's new
                // position, since a listener holds the position it was bound with.
                notifyItemRangeChanged(0, itemCount)

                if (technicalVisitList.isEmpty()) {
                    adapterListener.showEmptyState()
                }
            }
        }).duration = 500
    }

    /**
     * An empty list binds nothing, and a status other than the three handled leaves the holder
     * unchanged.
     */
    override fun onBindViewHolder(holder: TechnicalVisitViewHolder, position: Int) {
        if (technicalVisitList.isNotEmpty()) {
            val status = technicalVisitList[position].status
            when (status) {
                TechnicalVisitStatus.UNDER_ANALYSIS -> bindAnalysisVisit(holder, position)
                TechnicalVisitStatus.SCHEDULED -> bindScheduledVisit(holder, position)
                TechnicalVisitStatus.PENDING_SCHEDULE -> bindPendingVisit(holder, position)
                else -> {}
            }
        }
    }

    /**
     * Reset runs before setup, so the pending look lands on a holder cleared of scheduled views.
     */
    private fun bindPendingVisit(holder: TechnicalVisitViewHolder, position: Int) {
        resetCardViews(holder)
        setupPendingLayout(holder)
        holder.reasonText.text = technicalVisitList[position].description

        if (technicalVisitList.size != 0) {
            holder.card.setOnClickListener {
                dispatchPendingClick(this, position, it)
            }
        }

    }

    /**
     * Here setup runs first and the schedule reset after it. This turns on the open band, date,
     * month and hour, and turns off the schedule band, icons and calendar text a pending or
     * analysis binding may have left.
     */
    private fun bindScheduledVisit(holder: TechnicalVisitViewHolder, position: Int) {
        setupScheduledLayout(holder)
        resetScheduleViews(holder)
        holder.dateText.text = technicalVisitList[position].day
        holder.monthText.text = technicalVisitList[position].month
        holder.hourText.text = technicalVisitList[position].formattedHour
        holder.reasonText.text = technicalVisitList[position].description
        holder.card.setOnClickListener {
            dispatchScheduledClick(this, position, it)
        }
    }

    private fun bindAnalysisVisit(holder: TechnicalVisitViewHolder, position: Int) {
        resetCardViews(holder)
        setupAnalysisLayout(holder)
        holder.reasonText.text = technicalVisitList[position].description
        holder.card.setOnClickListener {
            dispatchAnalysisClick(this, position, it)
        }
    }

    private fun setupScheduledLayout(holder: TechnicalVisitViewHolder) {
        holder.colorOpenView.setVisible(true)
        holder.dateText.setVisible(true)
        holder.monthText.setVisible(true)
        holder.hourHeaderText.setVisible(true)
        holder.hourText.setVisible(true)
        holder.statusText.setVisible(true)
        holder.hourHeaderText.setVisible(true)
        holder.statusText.text = context.getString(R.string.technical_visit_detail_status_open)
        holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.color_neutral_dark))
    }

    /**
     * Pending look: the schedule band with the calendar icon and calendar text, invisible hour
     * views, and both texts in the highlight color.
     */
    private fun setupPendingLayout(holder: TechnicalVisitViewHolder) {
        holder.colorScheduleView.setVisible(true)
        holder.calendarIcon.setVisible(true)
        holder.alertIcon.setVisible(false)
        holder.calendarText.setVisible(true)
        holder.calendarText.text = context.getString(R.string.technical_visit_calendar_text)
        holder.calendarText.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.color_support_highlight_darkest
            )
        )
        holder.hourHeaderText.makeInvisible()
        holder.hourText.makeInvisible()
        holder.statusText.makeVisible()
        holder.statusText.text = context.getString(R.string.technical_visit_pending_status)
        holder.statusText.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.color_support_highlight_darkest
            )
        )
    }

    /**
     * Differs from the pending look only in showing the alert icon instead of the calendar icon,
     * using its own calendar and status strings, and coloring the status text neutral dark.
     */
    private fun setupAnalysisLayout(holder: TechnicalVisitViewHolder) {
        holder.colorScheduleView.setVisible(true)
        holder.calendarIcon.setVisible(false)
        holder.alertIcon.setVisible(true)
        holder.calendarText.setVisible(true)
        holder.calendarText.text =
            context.getString(R.string.technical_visit_calendar_text_under_analysis)
        holder.calendarText.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.color_support_highlight_darkest
            )
        )
        holder.hourHeaderText.makeInvisible()
        holder.hourText.makeInvisible()
        holder.statusText.makeVisible()
        holder.statusText.text = context.getString(R.string.technical_visit_under_analysis_status)
        holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.color_neutral_dark))
    }

    /**
     * Every row uses the same layout, so one fixed view type is returned.
     */
    override fun getItemViewType(position: Int) = 1

    override fun getItemCount(): Int {
        return technicalVisitList.size
    }

    /**
     * Each click handler passes the visit at the captured position, together with that position,
     * to adapterListener.openTechnicalVisitDetail.
     */
    private fun onPendingVisitClicked(position: Int, view: View) {
        adapterListener.openTechnicalVisitDetail(technicalVisitList[position], position)
    }

    /**
     * The size check skips the call once the list has been emptied.
     */
    private fun onScheduledVisitClicked(position: Int, view: View) {
        if (technicalVisitList.size != 0)
            adapterListener.openTechnicalVisitDetail(technicalVisitList[position], position)
    }

    private fun onAnalysisVisitClicked(position: Int, view: View) {
        if (technicalVisitList.size != 0)
            adapterListener.openTechnicalVisitDetail(technicalVisitList[position], position)
    }
}
