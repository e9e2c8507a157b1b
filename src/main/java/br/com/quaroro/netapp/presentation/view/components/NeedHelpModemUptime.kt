/*
 * Shows a modem uptime as four two-digit counters and keeps it ticking while the view is attached.
 * setUptime parses the strings into an ElapsedTime, draws them and starts the ticker, whose
 * callback updateClock adds one second and redraws. The attach and detach callbacks restart and
 * stop the ticker. clockRunning prevents a second start, and uptimeSet prevents a start before any
 * value has been set.
 */
package br.com.quaroro.netapp.presentation.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.quaroro.netapp.R
import app.clock.ElapsedTime

class NeedHelpModemUptime @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0) :
    ConstraintLayout(context, attrs, defStyle, defStyleRes) {

    private val viewCache: MutableMap<Int, View?> = mutableMapOf()

    private val uptime = ElapsedTime()

    // This guard ensures only one ticker runs at a time.
    private var clockRunning: Boolean = false

    // Set by setUptime: the clock stops when the view is detached and runs again when it is attached.
    private var uptimeSet: Boolean = false

    private fun findViewByIdCached(@IdRes id: Int): View? = viewCache[id] ?: this.findViewById<View>(id)?.also { view ->
        viewCache[id] = view
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.need_help_modem_uptime, this, true)
    }

    // Pads to at least two characters: null gives "00", 7 gives "07", 42 stays "42" and 123 stays
    // "123".
    private fun formatTwoDigits(i: Int?): String {
        val value = i ?: return "00"
        if (value >= 10) return i.toString()
        return "0" + i.toString()
    }

    fun setUptime(day: String?, hour: String?, minute: String?, second: String?) {
        // A null string becomes 0, but toInt throws NumberFormatException for a string such as ""
        // or "1.5".
        this.uptime.days = day?.toInt() ?: 0
        this.uptime.hours = hour?.toInt() ?: 0
        this.uptime.minutes = minute?.toInt() ?: 0
        this.uptime.seconds = second?.toInt() ?: 0

        showDigits(
            this.formatTwoDigits(uptime.days),
            this.formatTwoDigits(uptime.hours),
            this.formatTwoDigits(uptime.minutes),
            this.formatTwoDigits(uptime.seconds)
        )

        // While the clock runs, later calls only reset the fields, and the existing ticker
        // carries on from the new values.
        this.uptimeSet = true
        this.startClock()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The fields keep the values they had at detach, and this class adds no seconds for the
        // time spent detached.
        if (this.uptimeSet) this.startClock()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (this.clockRunning) {
            // Cleared before stopTicking, so the next attach can start a new ticker through
            // startClock.
            this.clockRunning = false
            this.uptime.stopTicking()
        }
    }

    // These casts are non-null, so each of the four ids must exist as a TextView in
    // need_help_modem_uptime, or this throws.
    private fun showDigits(day: String?, hour: String?, minute: String?, second: String?) {
        (this.findViewByIdCached(R.id.need_help_modem_uptime_number_day) as TextView).text = day

        (this.findViewByIdCached(R.id.need_help_modem_uptime_number_hour) as TextView).text = hour

        (this.findViewByIdCached(R.id.need_help_modem_uptime_number_minute) as TextView).text = minute

        (this.findViewByIdCached(R.id.need_help_modem_uptime_number_second) as TextView).text = second
    }

    private fun startClock() {
        if (!this.clockRunning) {
            this.clockRunning = true
            // Passes a reference to updateClock, and ElapsedTime decides how often it is invoked.
            this.uptime.startTicking(::updateClock)
        }
    }

    private fun updateClock() {
        // Carrying seconds into minutes, hours and days is left to ElapsedTime. This method only
        // adds one second and redraws all four fields.
        this.uptime.addSeconds(1)
        this.showDigits(
            this.formatTwoDigits(uptime.days),
            this.formatTwoDigits(uptime.hours),
            this.formatTwoDigits(uptime.minutes),
            this.formatTwoDigits(uptime.seconds)
        )
    }
}
