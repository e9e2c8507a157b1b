/*
 * Builds a one-second CountDownTimer from this date to endDate that reports Portuguese "Acaba em"
 * text through onTick. The text is an hh:mm:ss clock when the span is under 48 hours, otherwise a
 * rounded-up count of days. One initial text is sent before returning. onTick's flag turns true
 * when 10 whole seconds remain and in onFinish, which then calls onFinished. The timer is started
 * here only in the clock case.
 */
package app.util2

import android.os.CountDownTimer
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeUnit.DAYS
import java.util.concurrent.TimeUnit.HOURS
import java.util.concurrent.TimeUnit.MILLISECONDS
import java.util.concurrent.TimeUnit.MINUTES

fun Date.createCountdownTimer(
    endDate: Date,
    timeZone: TimeZone,
    onTick: (remainingTime: String, finished: Boolean) -> Unit,
    onFinished: () -> Unit
): CountDownTimer {

    val totalTime = endDate.time - this.time
    // True when the span is under 48 whole hours, e.g. 47 h 59 min converts to 47 and selects the
    // clock. The flag is fixed at creation, so a day count stays in use even once under 48 hours
    // remain.
    val over48hours = MILLISECONDS.toHours(totalTime) < 48
    val countDownTimer = object : CountDownTimer(totalTime, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            val seconds = millisUntilFinished / 1000
            val chancesExpired = seconds == 10L
            val time = if (over48hours) {
                // 3,725,000 ms left gives 1 h, then 2 min, then 5 s: "Acaba em: 01:02:05 horas".
                if (millisUntilFinished >= HOURS.toMillis(1)) {
                    val hours = MILLISECONDS.toHours(millisUntilFinished)
                    val minutes = MILLISECONDS.toMinutes(millisUntilFinished - HOURS.toMillis(hours))
                    val seconds = MILLISECONDS.toSeconds(
                        millisUntilFinished - HOURS.toMillis(hours) - MINUTES.toMillis(minutes)
                    )
                    String.format("Acaba em: %02d:%02d:%02d horas", hours, minutes, seconds)
                } else if (millisUntilFinished >= MINUTES.toMillis(1)) {
                    val minutes = MILLISECONDS.toMinutes(millisUntilFinished)
                    val seconds = MILLISECONDS.toSeconds(millisUntilFinished - MINUTES.toMillis(minutes))
                    String.format("Acaba em: %02d:%02d:%02d min", 0, minutes, seconds)
                } else {
                    String.format("Acaba em: %02d:%02d:%02d seg", 0, 0, seconds)
                }
            } else {
                // Rounds up to whole days: 50 hours is 2 days plus 2 hours, so 3 days are shown.
                val days =
                    MILLISECONDS.toDays(millisUntilFinished).let { if (millisUntilFinished - DAYS.toMillis(it) > 0) it + 1 else it }
                String.format("Acaba em: %d dias", days)
            }

            onTick.invoke(time, chancesExpired)
        }

        override fun onFinish() {
            onTick.invoke("Acaba em: 00:00:00 horas", true)
            onFinished()
        }
    }

    if (over48hours) {
        countDownTimer.start()
        // Shows endDate's own clock time, not the time left; later ticks replace it.
        val hourTime = String.format("%02d:", endDate.hours)
        val minuteTime = String.format("%02d:", endDate.minutes)
        val secondTime = String.format("%02d horas", endDate.seconds)

        onTick(String.format("Acaba em: %s%s%s", hourTime, minuteTime, secondTime), false)
    } else {
        val days = DAYS.convert(totalTime, TimeUnit.MILLISECONDS)
        val result = String.format("Acaba em: %d dias", days)

        onTick(result, false)
    }

    return countDownTimer
}
