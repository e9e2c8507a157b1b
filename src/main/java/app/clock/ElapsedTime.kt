/*
 * Keeps a running count of years, days, hours, minutes and seconds, carrying overflow upward from
 * seconds to years. It can also fire a callback on the UI thread once per second from a Timer.
 * startTicking must run before stopTicking, since the timer is lateinit.
 */
package app.clock

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask

class ElapsedTime(
    var years: Int = 0,
    var days: Int = 0,
    var hours: Int = 0,
    var minutes: Int = 0,
    var seconds: Int = 0
) {

    private lateinit var timer: Timer

    fun advanceDay() {
        hours = 0
        days++

        if (days >= 365) {
            advanceYear()
        }
    }

    fun advanceHour() {
        minutes = 0
        hours++

        if (hours >= 24) {
            advanceDay()
        }
    }

    fun advanceMinute() {
        minutes++

        if (minutes >= 60) {
            advanceHour()
        }
    }

    fun addSeconds(num: Int) {
        if (num != 0) {
            seconds += num
            // Example: seconds 50 plus 25 gives 75, so a minute is added, remaining is 15, seconds
            // resets to 0 and the recursive call sets it to 15.
            if (seconds >= 60) {
                advanceMinute()
                // Carry the seconds beyond the completed minute
                val remaining = seconds - 60
                seconds = 0

                if (remaining > 0) {
                    addSeconds(remaining)
                }
            }
        }
    }

    fun advanceYear() {
        days = 0
        years++
    }

    fun startTicking(onTick: () -> Unit) {
        timer = Timer(Calendar.getInstance().time.toString())
        // The first tick comes one second after the call, then every second at a fixed rate.
        timer.scheduleAtFixedRate(TickTask(onTick), 1000, 1000)
    }

    fun stopTicking() {
        timer.cancel()
        timer.purge()
    }

    private class TickTask(private val onTick: () -> Unit) : TimerTask() {

        override fun run() {
            // The Timer runs tasks on its own background thread, so the callback is posted to the
            // UI thread.
            ThreadUtils.runOnUiThread {
                onTick.invoke()
            }
        }
    }

    companion object
}
